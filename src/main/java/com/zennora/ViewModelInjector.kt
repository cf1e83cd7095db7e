package com.zennora

import android.content.ComponentCallbacks
import com.zennora.model.MainViewModel
import lib.platform.sdk.core.util.common.AdUtils
import h.a.c.i.a as Qualifier

class ViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?) : Function0<MainViewModel>{
    /**
     * MainActivity wraps this in a synchronized lazy, so it runs at most once per activity
     * instance.
     */
    override fun invoke(): MainViewModel  {
        return AdUtils.getKoin(callbacks).a.c().b(MainViewModel::class, qualifier, parameters)
    }
}
