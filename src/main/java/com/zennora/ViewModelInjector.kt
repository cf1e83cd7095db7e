package com.zennora

import android.content.ComponentCallbacks
import com.zennora.model.MainViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class ViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?) : Function0<MainViewModel>{
    /**
     * MainActivity wraps this in a synchronized lazy, so it runs at most once per activity
     * instance.
     */
    override fun invoke(): MainViewModel  {
        return callbacks.getKoin().get(MainViewModel::class, qualifier, parameters)
    }
}
