/*
 * Shows the title extra in both the toolbar and tv1, and the content extra in tv2. It then asks
 * AdManager to show the finish01 ad position in binding.adv.
 */
package com.zennora.activity

import android.os.Bundle
import com.cyveto.maiqi.databinding.ActivityCommonResultBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.model.CommonResultViewModel
import lib.common.app.core.ad.AdManager
import lib.common.app.core.ad.model.AdDisplay
import lib.media.ad.view.callback.AdViewCallback

/** The result of a tool (extras title and content) with an ad card. */
class CommonResultActivity : AacActivity<CommonResultViewModel>() {
    override val binding by lazy { ActivityCommonResultBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra shows as empty text rather than null.
        val title = intent.getStringExtra("title") ?: ""
        binding.toolBar.setTitle(title, "#ffffff")
        binding.tv1.text = title
        binding.tv2.text = intent.getStringExtra("content") ?: ""
        // The ad is requested once per initView, so a recreated activity requests it again.
        AdManager.adLoader.showAdv(AdDisplay().apply { positionId = "finish01" }, AdViewCallback(this, binding.adv))
    }
}
