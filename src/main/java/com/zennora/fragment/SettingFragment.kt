package com.zennora.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.CommonUtils
import app.network.RetrofitFactory
import app.update.UpdateCallback
import com.cyveto.maiqi.databinding.FragmentSettingBinding
import com.zennora.activity.AboutUsActivity
import com.zennora.common.Constants
import com.zennora.dialog.ContactUsDialog
import com.zennora.model.SettingViewModel
import lib.platform.sdk.core.util.common.AppUtils
import lib.wifi.net.ApiService
import org.koin.android.ext.android.inject

/** Settings (fragment_setting): about us, clear cache, feedback, current version and update check. */
class SettingFragment : Fragment() {
    private lateinit var binding: FragmentSettingBinding
    private val viewModel: SettingViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        binding.title.setTitle("设置", "#ffffff")
        val version = AppUtils.getVersionName(requireContext())
        binding.tvVersion.text = "V$version"
        binding.tvSize.text = viewModel.cacheSize(requireContext())
        binding.relAboutUs.setOnClickListener { startActivity(Intent(requireContext(), AboutUsActivity::class.java)) }
        binding.relClear.setOnClickListener {
            viewModel.clearCache(requireContext())
            binding.tvSize.text = viewModel.cacheSize(requireContext())
            CommonUtils.showToast("清理完成")
        }
        binding.relCommentBack.setOnClickListener { ContactUsDialog(requireActivity()).show() }
        binding.relCurrentVersion.setOnClickListener {
            RetrofitFactory.getInstance().retrofit.create(ApiService::class.java)
                .getConfig(mapOf("projectCode" to Constants.PROJECT_CODE, "appver" to version))
                .enqueue(UpdateCallback(requireActivity(), true))
        }
        return binding.root
    }
}
