package com.zennora.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.cyveto.maiqi.databinding.ActivityWebBinding
import com.melrivik.thirdlibrary.base.AacActivity

/** A web page (extras url and title) with its loading progress. */
class WebActivity : AacActivity<ViewModel>() {
    override val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.setTitle(intent.getStringExtra(TITLE_KEY) ?: "", "#ffffff")
        binding.progress.max = 100
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progress.progress = newProgress
                binding.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(URL_KEY) ?: return)
    }

    companion object {
        const val URL_KEY = "url"
        const val TITLE_KEY = "title"
    }
}
