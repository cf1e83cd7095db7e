/*
 * Asks the user to accept the user agreement and privacy policy before using the app. initContent
 * builds the prompt from plain and tappable text segments, and each tappable segment opens its
 * policy page. Agreeing stores a consent flag in KvStore, calls agreeCallback with true and closes
 * the dialog, while refusing finishes the host activity.
 */
package com.zennora.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.BaseDialog
import com.zennora.common.Constants
import com.wifiaide.fanjing.R
import com.cyveto.maiqi.databinding.WindowHintBinding
import lib.platform.sdk.core.util.common.AppUtils
import lib.storage.core.kv.KvStore

class AppHintDialog(context: Activity, private val agreeCallback: (B :Boolean)->Unit): BaseDialog(context) {

    // 通过反射调用 inflate，并把根布局设为对话框内容
    private val binding by lazy {
        (WindowHintBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as WindowHintBinding).also { setContentView(it.root) }
    }

    override fun initContent() {

        binding.tvContent.apply {
            appendText("根据国家规定，需同意协议内容方可进入应用，您可以通过阅读完整版", R.color.color_1E2022)
            appendClickableText("《用户协议》", R.color.color_1E81F5, 12) {
                // The current-millis query parameter makes each opened URL differ from the
                // previous one.
                AppUtils.openWebPage(Constants.USER_AGREEMENT_URL+ "?v=" + System.currentTimeMillis(), "用户协议")
            }
            appendText("和", R.color.color_1E2022)
            appendClickableText("《隐私政策》",R.color.color_1E81F5, 12) {
                AppUtils.openWebPage(Constants.PRIVACY_POLICY_URL+ "?v=" + System.currentTimeMillis(), "隐私政策")
            }
            appendText("了解详细信息。 \n如您同意，请点击“同意”开始接受我们的服务。", R.color.color_1E2022)

            // Hides the colored flash that clickable spans would otherwise show while pressed.
            setHighlightColor(Color.TRANSPARENT);
            setGravity(Gravity.LEFT);
        }

        binding.tvAgree.setOnClickListener {
            // The button stays unclickable for one second after a tap, so a quick second tap does
            // nothing.
            it.isClickable = false
            // The flag is written before the callback, so code run by agreeCallback can already
            // read consent as given.
            KvStore.instance.put(Constants.AGREE_PROTOCOL_KEY,true)
            agreeCallback(true)
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.tvRefused.setOnClickListener {
            it.isClickable = false
            // Refusing stores nothing, so consent stays unrecorded.
            activity.finish()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }


    // 背景透明度
    override fun getDimAmount(): Float {
         return 0.5f
    }


}
