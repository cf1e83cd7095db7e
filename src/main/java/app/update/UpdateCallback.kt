/*
 * Handles the update-check response. When the server sets ret to 1 and offers a version newer than
 * the installed one, it opens UpdateDialog with the response data as its argument. Otherwise a
 * manual check shows an up-to-date toast. A missing body or missing data ends the handling without
 * a message.
 */
package app.update

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zennora.bean.BaseResponse
import com.zennora.dialog.UpdateDialog
import com.zennora.net.bean.UpdateBean
import app.common.CommonUtils
import lib.platform.sdk.core.util.common.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** manual: asked for in settings, so an answer without a newer version says so. */
class UpdateCallback(val activity: FragmentActivity, val manual: Boolean = false) : Callback<BaseResponse<UpdateBean>> {

    override fun onResponse(call: Call<BaseResponse<UpdateBean>>, response: Response<BaseResponse<UpdateBean>>) {
        if (response.body() == null) return

        val updateBean = response.body()!!.data ?: return
        // Versions are compared segment by segment, so 1.2 is newer than 1.1.9
        if (updateBean.ret == 1 && isNewer(updateBean.ver ?: "", AppUtils.getVersionName(activity))) {
            val updateDialog = UpdateDialog()
            val bundle = Bundle()
            bundle.putSerializable("param_key", updateBean)
            updateDialog.arguments = bundle
            updateDialog.show(activity.supportFragmentManager, "UpdateDialog")
        } else if (manual)
            CommonUtils.showToast("当前是最新版本", Toast.LENGTH_SHORT, 2)
    }

    /**
     * Missing and non-numeric segments count as 0. So "1.2" against "1.2.0" is equal and returns
     * false, and "1.10" against "1.9" compares 10 with 9 and returns true.
     */
    private fun isNewer(version: String, current: String): Boolean {
        val offered = version.split(".").map { it.toIntOrNull() ?: 0 }
        val installed = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(offered.size, installed.size)) {
            val diff = offered.getOrElse(i) { 0 } - installed.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        // When all segments are equal the version is not newer, so no dialog opens.
        return false
    }

    override fun onFailure(call: Call<BaseResponse<UpdateBean>>, t: Throwable) {
    }
}
