/*
 * Decides at startup whether to show a splash ad. SplashViewModel.checkAgree reports its answer
 * through a Consumer. On true, a SplashLoader loads the ad into the window's decor view with a
 * SplashAdCallback built from this activity. On false, the app goes straight to MainActivity.
 */
package com.zennora.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.util.Consumer
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.MainActivity
import com.zennora.model.SplashViewModel
import com.cyveto.maiqi.databinding.ActivitySplashBinding
import app.splash.SplashLoader
import sdk.ads.mediation.core.placement.ad.AdDisplay
import lib.app.splash.SplashAdCallback
import org.koin.android.ext.android.inject

class SplashActivity : AacActivity<SplashViewModel>() {

    /**
     * Koin-injected view model that runs the agreement check.
     */
    private val viewModel: SplashViewModel by inject()

    private val bindingLazy: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    override val binding: ActivitySplashBinding
        get() = bindingLazy

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.checkAgree(this, object : Consumer<Boolean> {
            override fun accept(showAd: Boolean) {
                if (showAd) {
                    // 展示开屏广告
                    val activity: Activity = this@SplashActivity
                    val callback = SplashAdCallback(this)
                    // The loader and params.placementId use the same slot name, "open01".
                    val loader = SplashLoader("open01")
                    val params = AdDisplay()
                    params.placementId = "open01"
                    params.scene = "splash"
                    // The decor view is the window's top-level ViewGroup, so the ad is laid out
                    // over the whole screen.
                    val decorView = activity.window.decorView as ViewGroup
                    loader.load(activity, decorView, params, callback)
                } else {
                    goToMain()
                }
            }
        })
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

}
