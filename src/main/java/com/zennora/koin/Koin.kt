/*
 * Registers view model constructors with Koin so callers get them by type through injection
 * instead of building them directly.
 */
package com.zennora.koin

import com.melrivik.thirdlibrary.base.BaseViewModel
import com.zennora.model.CommonResultViewModel
import com.zennora.model.DelayTestViewModel
import com.zennora.model.MainViewModel
import com.zennora.model.NewWifiViewmodel
import com.zennora.model.NewsViewmodel
import com.zennora.model.ProtectNetViewModel
import com.zennora.model.SettingViewModel
import com.zennora.model.SplashViewModel
import com.zennora.model.WifiViewmodel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Only takes effect once loaded into Koin at startup; resolving a type not registered here fails
 * at runtime.
 */
val viewModelModule: Module = module {
    // A factory runs its lambda on each resolution, so every request gets a fresh instance and no
    // state is shared.
    factory {
        BaseViewModel()
    }
    factory {
        MainViewModel()

    }
    factory {
        WifiViewmodel()
    }
    factory {
        NewWifiViewmodel()
    }
    factory {
        SplashViewModel()
    }
    factory {
        NewsViewmodel()
    }
    factory {
        SettingViewModel()
    }
    factory {
        ProtectNetViewModel()
    }
    factory {
        CommonResultViewModel()
    }
    factory {
        DelayTestViewModel()
    }
}
