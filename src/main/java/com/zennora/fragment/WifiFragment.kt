package com.zennora.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CommonUtils
import com.cyveto.maiqi.databinding.AdapterAuthorizeViewBinding
import com.cyveto.maiqi.databinding.AdapterNotFoundWifiViewBinding
import com.cyveto.maiqi.databinding.AdapterOpen4gViewBinding
import com.cyveto.maiqi.databinding.AdapterWifiEmptyViewBinding
import com.cyveto.maiqi.databinding.FragmnetWifiBinding
import com.cyveto.maiqi.databinding.PageLayoutNetErrorBinding
import com.cyveto.maiqi.databinding.PageScanWifiRefreshViewBinding
import com.melrivik.thirdlibrary.wifi.WifiHelper
import com.zennora.activity.DelayTestActivity
import com.zennora.activity.NetworkTextActivity
import com.zennora.activity.ProtectNetActivity
import com.zennora.activity.SafeTextActivity
import com.zennora.activity.SettingActivity
import com.zennora.activity.SpeedUpUpActivity
import com.zennora.adapter.NewWifiAdapter
import com.zennora.app.App
import com.zennora.dialog.ConnectNetErrorDialog
import com.zennora.dialog.OpenWifiDialog
import com.zennora.dialog.OperateWifiDialog
import com.zennora.model.NewWifiViewmodel
import com.zennora.net.bean.WifiBean
import com.zennora.util.NetworkChangesHelp
import com.zennora.util.NetworkChangesHelp.NetworkStatus
import com.zennora.util.NetworkChangesHelp.WifiStatus
import lib.platform.sdk.core.util.common.AppUtils
import lib.wifi.permission.PermissionUtils
import org.koin.android.ext.android.inject

/** The Wi-Fi tab (fragmnet_wifi): connection header, tool entries and the list of nearby networks. */
class WifiFragment : Fragment() {
    lateinit var binding: FragmnetWifiBinding
    private val viewModel: NewWifiViewmodel by inject()
    private val adapter = NewWifiAdapter()
    private val networkChangesHelp = NetworkChangesHelp()
    /** A scan was started and its results have not arrived yet. */
    private var scanning = false
    /** The mobile-data or network-error bar under the tool entries; the list keeps its rows from position 0. */
    private var statusView: View? = null
    private var permissionsAsked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmnetWifiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.onWifiItemAction = { bean, _ -> OperateWifiDialog(requireActivity(), bean).show() }
        viewModel.wifiList.observe(viewLifecycleOwner) {
            adapter.setList(it)
            if (it.isEmpty()) adapter.setEmptyView(emptyView())
        }
        networkChangesHelp.networkListener = {
            showNetworkStatus(it)
            refresh(false)
        }
        networkChangesHelp.wifiListener = {
            if (it == WifiStatus.WRONG_PASSWORD) CommonUtils.showToast("密码错误，请重新输入")
            if (it == WifiStatus.SCAN) scanning = false
            refresh(it == WifiStatus.WIFI_OPEN)
        }
        viewLifecycleOwner.lifecycle.addObserver(networkChangesHelp)
        AppUtils.getAppModel().permissionState.observe(viewLifecycleOwner) { refresh(true) }
        App.instance!!.unlockWifi.observe(viewLifecycleOwner) { unlock(it) }
        binding.imRefresh.setOnClickListener { refresh(true) }
        binding.linNetworkText.setOnClickListener { open(NetworkTextActivity::class.java) }
        binding.linDelayTestText.setOnClickListener { open(DelayTestActivity::class.java) }
        binding.imSetting.setOnClickListener { open(SettingActivity::class.java) }
        binding.linSafeText.setOnClickListener { open(SafeTextActivity::class.java) }
        binding.linNetworkOptimization.setOnClickListener { open(SpeedUpUpActivity::class.java) }
        binding.linProtectNetText.setOnClickListener { open(ProtectNetActivity::class.java) }
        showNetworkStatus(when {
            AppUtils.isWifiConnected() -> NetworkStatus.WIFI
            AppUtils.isMobileConnected() -> NetworkStatus.MOBILE
            else -> NetworkStatus.NO_NETWORK
        })
        refresh(true)
    }

    private fun open(screen: Class<out Activity>) = startActivity(Intent(requireContext(), screen))

    private fun wifiManager() = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun refresh(scan: Boolean) {
        if (!isAdded) return
        if (scan && wifiManager().isWifiEnabled) scanning = true
        viewModel.refresh(requireContext(), scan)
    }

    /** Why the list is empty: permissions, Wi-Fi off, a scan under way, or no network found. */
    private fun emptyView(): View = when {
        !PermissionUtils.hasPermissions(requireContext(), PermissionUtils.basicPermissions) ->
            AdapterAuthorizeViewBinding.inflate(layoutInflater).apply {
                tvTurnOn.setOnClickListener {
                    // Asked once and still refused: the system no longer asks, so the app's settings
                    // page opens; MainActivity re-checks on its return (100).
                    if (permissionsAsked) {
                        requireActivity().startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)), 100)
                    } else {
                        permissionsAsked = true
                        ActivityCompat.requestPermissions(requireActivity(), PermissionUtils.fullPermissions, 88)
                    }
                }
            }.root
        !wifiManager().isWifiEnabled -> AdapterWifiEmptyViewBinding.inflate(layoutInflater).apply {
            tvOpenWifi.setOnClickListener { OpenWifiDialog(requireActivity()).show() }
        }.root
        scanning -> PageScanWifiRefreshViewBinding.inflate(layoutInflater).root
        else -> AdapterNotFoundWifiViewBinding.inflate(layoutInflater).apply {
            tvOpenWifi.setOnClickListener { refresh(true) }
        }.root
    }

    private fun showNetworkStatus(status: NetworkStatus) {
        binding.lin.removeView(statusView)
        statusView = null
        when (status) {
            NetworkStatus.WIFI -> {
                binding.tvWifiName.text = wifiManager().connectionInfo?.ssid?.removeSurrounding("\"") ?: "WiFi"
                binding.tvNetworkStatus.text = "WiFi已连接"
            }
            NetworkStatus.MOBILE -> {
                binding.tvWifiName.text = "移动数据"
                binding.tvNetworkStatus.text = "未连接WiFi"
                statusView = AdapterOpen4gViewBinding.inflate(layoutInflater, binding.lin, true).apply {
                    tvOpen4g.setOnClickListener { refresh(true) }
                }.root
            }
            else -> {
                binding.tvWifiName.text = "未连接网络"
                binding.tvNetworkStatus.text = "网络不可用"
                statusView = PageLayoutNetErrorBinding.inflate(layoutInflater, binding.lin, true).apply {
                    refresh.setOnClickListener { refresh(true) }
                }.root
            }
        }
    }

    /** An unlock joins a network that needs no new password: an open one or one already saved. */
    private fun unlock(bean: WifiBean) {
        val helper = WifiHelper(requireContext())
        val known = helper.getCipherType(bean.capabilities) == WifiHelper.WifiCipherType.WIFICIPHER_NOPASS ||
                helper.getSavedPassword(bean.wifiName) != null
        if (known && helper.connect(bean.wifiName, null, bean.capabilities)) refresh(false)
        else ConnectNetErrorDialog(requireActivity(), bean).show()
    }
}
