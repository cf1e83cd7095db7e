/*
 * Shows a password prompt for the Wi-Fi network in the WifiBean and names that network in the
 * title. The binding is inflated and set as the content view the first time initView touches it.
 * Confirming with non-empty text passes the field text to onSubmit, reports an event and
 * dismisses; the close icon only dismisses. Each eye press swaps the field's transformation and
 * key listener and flips passwordVisible.
 */
package com.zennora.dialog

import android.app.Activity
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.BaseDialog
import com.zennora.net.bean.WifiBean
import com.wifiaide.fanjing.R
import com.cyveto.maiqi.databinding.DialogConnectWifiBinding
import app.common.CommonUtils.showToast
import lib.platform.sdk.core.util.common.AppUtils

class ConnectWifiDialog(
    context: Activity,
    private val wifi: WifiBean,
    private val onSubmit: (String) -> Unit
) : BaseDialog(context) {

    /**
     * Starts false, so the first eye press takes the first branch; it is flipped only after the
     * field has been reconfigured.
     */
    var passwordVisible = false
    /**
     * Used as the accepted character set in both eye branches, so keys outside this string are
     * rejected in either state.
     */
    var allowedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`¬!\"£\$%^*()~=#{}[];':,./?/*-_+<>@& \\"

    // Inflates the layout through the binding's static inflate(LayoutInflater) and uses it as content view
    val binding: DialogConnectWifiBinding by lazy {
        val binding = DialogConnectWifiBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogConnectWifiBinding
        setContentView(binding.root)
        binding
    }

    override fun windowScale(): Float {
        return 0.5f
    }


    override fun initView() {
        with(this.binding) {
            tvAgree.setOnClickListener { view ->
                // Blocks repeated clicks for one second
                view.isClickable = false
                // Null text counts as empty, so onSubmit is not called and the dialog stays open.
                if (TextUtils.isEmpty(etWifi.text?.toString())) {
                    showToast("请输入密码")
                } else {
                    // The text is handed over unchanged, including any surrounding spaces.
                    onSubmit(this.etWifi.text?.toString() ?: "")
                    AppUtils.reportEvent("password_input")
                    dismiss();
                }
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
            imClose.setOnClickListener { view ->
                view.isClickable = false
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
            tvWifiName.text = "连接${wifi.wifiName}"
            // Toggles between showing and masking the password
            ivWifiEye.setOnClickListener {
                if (!passwordVisible) {
                    etWifi.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    etWifi.transformationMethod = HideReturnsTransformationMethod.getInstance();
                    // Assigning inputType replaces the field's key listener, so the character
                    // filter has to be set again after it.
                    etWifi.keyListener = DigitsKeyListener.getInstance(allowedChars)

                    ivWifiEye.setImageResource(R.mipmap.img_wifi_eye2)

                } else {
                    etWifi.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    etWifi.transformationMethod = PasswordTransformationMethod.getInstance();
                    etWifi.keyListener = DigitsKeyListener.getInstance(allowedChars)
                    ivWifiEye.setImageResource(R.mipmap.img_wifi_eye)
                }
                passwordVisible = !passwordVisible
            }
        }

    }

}
