package com.zennora.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.zennora.fragment.NewsFragment
import com.zennora.fragment.VideoFragment
import com.zennora.fragment.WifiFragment

/** The home screen's tabs: 0 news, 1 Wi-Fi, 2 video, each fragment made once. */
class MainViewModel : ViewModel() {
    val fragmentTags = listOf("tab_news", "tab_wifi", "tab_video")
    val newsFragment: Lazy<Fragment> = lazy { NewsFragment() }
    val wifiFragment: Lazy<Fragment> = lazy { WifiFragment() }
    val videoFragment: Lazy<Fragment> = lazy { VideoFragment() }
    var currentFragment: Fragment? = null
}
