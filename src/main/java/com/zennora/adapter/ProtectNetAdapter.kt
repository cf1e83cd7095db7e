/*
 * Shows each string item as the text of tvIpName in an adapter_protect_net_item row, with no click
 * handling.
 */
package com.zennora.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wifiaide.fanjing.R

class ProtectNetAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_protect_net_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvIpName, item)
    }
}
