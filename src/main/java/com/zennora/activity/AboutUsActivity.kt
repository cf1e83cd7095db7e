/*
 * Fills the about screen in initView. It sets the title bar and shows the version name prefixed
 * with V. Two rows open the privacy policy and user agreement URLs from Constants as web pages.
 */
package com.zennora.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.cyveto.maiqi.databinding.ActivityAboutUsBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.common.Constants
import lib.platform.sdk.core.util.common.AppUtils

/** About us (activity_about_us): the version, and the privacy policy and user agreement pages. */
class AboutUsActivity : AacActivity<ViewModel>() {
    /**
     * lazy inflates once, on the first read in AacActivity.onCreate, and initView then uses that
     * same instance.
     */
    override val binding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.setTitle("关于我们", "#ffffff")
        // A version name of 1.2.0 shows as V1.2.0.
        binding.tvSize.text = "V${AppUtils.getVersionName(this)}"
        binding.relPrivate.setOnClickListener { AppUtils.openWebPage(Constants.PRIVACY_POLICY_URL, "隐私政策") }
        binding.relProxy.setOnClickListener { AppUtils.openWebPage(Constants.USER_AGREEMENT_URL, "用户协议") }
    }
}
