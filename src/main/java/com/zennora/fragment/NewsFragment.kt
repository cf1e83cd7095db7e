package com.zennora.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.maiqi.databinding.FragmentNewsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.zennora.model.NewsViewmodel
import org.koin.android.ext.android.inject

/** The news tab (fragment_news): one page per channel, the channel tabs above. */
class NewsFragment : Fragment() {
    lateinit var binding: FragmentNewsBinding
    private val viewModel: NewsViewmodel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        val channels = viewModel.channels()
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = channels.size
            override fun createFragment(position: Int): Fragment = NewsPageFragment().apply {
                arguments = Bundle().apply { putString(NewsPageFragment.CHANNEL, channels[position]) }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position -> tab.text = channels[position] }.attach()
        return binding.root
    }
}
