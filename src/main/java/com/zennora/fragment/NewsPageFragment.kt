package com.zennora.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyveto.maiqi.databinding.FragmentNewsPageBinding
import content.NewsFeed

/** One news channel (fragment_news_page): the news feed fills parent_block. */
class NewsPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewsPageBinding.inflate(inflater, container, false)
        NewsFeed.show(binding.parentBlock, requireArguments().getString(CHANNEL) ?: "")
        return binding.root
    }

    companion object {
        const val CHANNEL = "channel"
    }
}
