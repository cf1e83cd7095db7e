package com.zennora.model

import androidx.lifecycle.ViewModel
import lib.platform.sdk.core.util.common.AppUtils

/** The news tab's channels; none while the control config switches the feed off ("2"). */
class NewsViewmodel : ViewModel() {

    fun channels(): List<String> =
        if (AppUtils.controlBean().swtich_all?.firstOrNull()?.baidu_infostream == "2") emptyList()
        else listOf("推荐", "热点", "娱乐", "科技", "体育")
}
