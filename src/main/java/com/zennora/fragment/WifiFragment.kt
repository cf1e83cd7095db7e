package com.zennora.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyveto.maiqi.databinding.FragmnetWifiBinding

/** The Wi-Fi tab (fragmnet_wifi). */
class WifiFragment : Fragment() {
    lateinit var binding: FragmnetWifiBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmnetWifiBinding.inflate(inflater, container, false)
        return binding.root
    }
}
