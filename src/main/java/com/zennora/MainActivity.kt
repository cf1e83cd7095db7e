package com.zennora

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.melrivik.thirdlibrary.base.AacActivity
import com.qaz.aaa.e.keeplive.QAZKeepLive
import com.zennora.common.Constants
import com.zennora.model.MainViewModel
import com.zennora.ui.TabBottomBar
import com.cyveto.maiqi.databinding.ActivityMainBinding
import lib.storage.core.kv.KvStore
import lib.platform.sdk.core.util.common.AppUtils
import lib.wifi.net.ApiService
import app.network.RetrofitFactory
import lib.wifi.permission.PermissionUtils
import app.update.UpdateCallback

class MainActivity : AacActivity<MainViewModel>() {

    val viewModelLazy: Lazy<MainViewModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInjector(this, null, null))
    val bindingLazy: Lazy<ActivityMainBinding> =
        lazy(BindingInflater(this))

    override val binding: ActivityMainBinding by bindingLazy
    val viewModel: MainViewModel by viewModelLazy

    /**
     * Every fragment still registered under a tab tag is removed in one transaction; tags with no
     * fragment are skipped.
     */
    override fun removeFragments(savedInstanceState: Bundle?) {
        val ft = supportFragmentManager.beginTransaction()
        viewModel.fragmentTags.forEach { item->
            supportFragmentManager.findFragmentByTag(item)?.let {
                ft.remove(it)
            }
        }
        ft.commitAllowingStateLoss()
    }

    override fun setupViews() {
        binding.tabBottomBar.setTabClickListener(object : TabBottomBar.TabClickListener {
            override fun onTabClickListener(mainTab: Int, subTab: Int) {
                // Tab numbers must line up with fragmentTags: 0 news, 1 wifi, 2 video. Any other
                // value does nothing.
                when (mainTab) {
                    0-> {
                        switchFragment(viewModel.newsFragment.value, viewModel.fragmentTags[0])
                        AppUtils.logEvent("news_Tab")
                        AppUtils.logEventValue("homepage_news", "click")
                    }
                    1-> {
                        switchFragment(viewModel.wifiFragment.value, viewModel.fragmentTags[1])
                        AppUtils.logEvent("link_Tab")
                        AppUtils.logEventValue("homepage_connect", "click")
                    }
                    2-> {
                        AppUtils.logEvent("video_Tab")
                        switchFragment(viewModel.videoFragment.value, viewModel.fragmentTags[2])
                        AppUtils.logEventValue("homepage_video", "click")
                    }
                }
            }

        })

        // Request the remote config for this project and app version
        val params = HashMap<String, String>()
        params["projectCode"] = Constants.PROJECT_CODE
        params["appver"] = AppUtils.getVersionName(this)
        RetrofitFactory.getInstance().retrofit.create(ApiService::class.java)
            .getConfig(params).enqueue(UpdateCallback(this))

        // Opened from the widget or notification (WidgetBroadcast): show the Wi-Fi tab.
        if (intent.getStringExtra("action") == "refresh") binding.tabBottomBar.selectTab(1)

    }

    /**
     * The first matching set wins, so the codes go from 1 for the full set down to 4 when not even
     * the basic set is granted.
     */
    fun checkPermissions() {
        if (PermissionUtils.hasPermissions(this, PermissionUtils.fullPermissions)) {
            AppUtils.getAppModel().permissionState.value = 1
            // The wallpaper is set only when the stored flag is on and the basic set is granted as
            // well.
            if (KvStore.instance.getBoolean(Constants.WALLPAPER_KEY) && PermissionUtils.hasPermissions(this, PermissionUtils.basicPermissions)) {
                Log.e("MainActivity", "---first install wallpaper：")
                QAZKeepLive.setWallpaper(this)
            }
        }else if (PermissionUtils.hasPermissions(this,PermissionUtils.partialPermissions)) {

            AppUtils.getAppModel().permissionState.value = 2
        }else if (PermissionUtils.hasPermissions(this,PermissionUtils.basicPermissions)) {
            AppUtils.getAppModel().permissionState.value = 3
        }else {
            AppUtils.getAppModel().permissionState.value = 4
        }
    }

    fun updateBottomBar(showBottomBar:Boolean,isSmartBoost:Boolean) {
        // With the bar hidden no tab click can switch fragments, so the wifi fragment is shown
        // directly.
        if (showBottomBar || isSmartBoost) {
            binding.tabBottomBar.visibility = View.VISIBLE
            binding.tabBottomBar.selectTab(1)
        }else {
            binding.tabBottomBar.visibility = View.GONE
            switchFragment(viewModel.wifiFragment.value, viewModel.fragmentTags[1])
        }
    }








    /**
     * A null target or the fragment already in front is a no-op. Each fragment is added once under
     * its tag and afterwards only shown or hidden, so it keeps its state across tab changes.
     */
    fun switchFragment(willShow: Fragment?, tag: String?) {
        if (null == willShow) {
            return
        }
        if (viewModel.currentFragment == willShow) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (!willShow.isAdded) {
            transaction.add(binding.fragmentContainer.id, willShow, tag)
        } else {
            transaction.show(willShow)
        }
        if (viewModel.currentFragment != null) {
            transaction.hide(viewModel.currentFragment!!)
        }
        // Lets a switch go through even after state is saved; such a change may be lost if the
        // activity is recreated.
        transaction.commitAllowingStateLoss()
        viewModel.currentFragment = willShow
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                checkPermissions()
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            88 -> {
                // Re-checks only when exactly four results come back; an interrupted request
                // returns an empty array and is ignored.
                if (grantResults.size == 4) {
                    checkPermissions()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
        // Checked on every resume, so a grant made in system settings takes effect on return.
        if (KvStore.instance.getBoolean(Constants.WALLPAPER_KEY)) {
            val granted =
                PermissionUtils.basicPermissions.all { PermissionChecker.checkSelfPermission(this, it) == PermissionChecker.PERMISSION_GRANTED }
            if (granted) {
                Log.e("MainActivity", "---onStart wallpaper：")
                QAZKeepLive.setWallpaper(this)
            }
        }

    }
    override fun onStart() {
        super.onStart()
        QAZKeepLive.startKeepAlive(true)
    }

}
