/*
 * Tests three parts of the base library under Robolectric: API calls are checked by polling an
 * Outcome while idling the main looper, binding lambdas by what they inflate, and the dialog queue
 * by what remains in DialogPriorityUtil.dialogs.
 */
package com.zennora

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import com.cyveto.maiqi.databinding.ActivityAboutUsBinding
import com.cyveto.maiqi.databinding.DialogConnectNetBinding
import com.melrivik.thirdlibrary.base.BasePriorityDialog
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.melrivik.thirdlibrary.ext.InflateActivityLambda
import com.melrivik.thirdlibrary.ext.InflateDialogLambda
import com.melrivik.thirdlibrary.net.NetException
import com.melrivik.thirdlibrary.net.bean.BaseResponse
import com.melrivik.thirdlibrary.utils.DialogPriorityUtil
import com.wifiaide.fanjing.R
import lib.net.http.api.callback.ApiCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The base library's API calls hand the server's answer to their callback, its lambdas inflate a binding by its
 * class, and its dialog queue passes over the dialogs of closed screens.
 */
@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    /**
     * Stores the data on success or "code message" on failure; null means no answer yet, so a
     * success carrying null data would look unanswered.
     */
    private class Outcome : ApiCallback {
        var result: Any? = null

        override fun onSuccess(data: Any?) {
            result = data
        }

        override fun onFailure(code: Int, msg: String) {
            result = "$code $msg"
        }
    }

    /**
     * Polls every 10 ms, idling the main looper so posted callbacks run, and after 5 seconds
     * returns whatever is there, possibly null.
     */
    private fun await(outcome: Outcome): Any? {
        val end = System.currentTimeMillis() + 5_000
        while (outcome.result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return outcome.result
    }

    @Test
    fun apiCallsPassOnTheDataAndTheServersOwnError() {
        val viewModel = BaseViewModel()
        val answered = Outcome()
        // A response with ret 200 counts as success, and its data reaches onSuccess unchanged.
        viewModel.callNativeApi({ BaseResponse<String>().apply { ret = 200; data = "数据" } }, answered)
        assertEquals("数据", await(answered))
        val refused = Outcome()
        // The thrown NetException has code 3, yet the failure reads 500 followed by the
        // exception's message: the text survives, but the code becomes 500.
        viewModel.callApi<String>({ throw NetException(3, "服务器维护中") }, refused)
        assertEquals("500 服务器维护中", await(refused))
    }

    @Test
    fun bindingsInflateByTheirClass() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(InflateActivityLambda(activity, ActivityAboutUsBinding::class.java)() is ActivityAboutUsBinding)
        val dialog = Dialog(activity)
        // The lambda's return value is dropped; the view lookup proves it set the inflated layout
        // on the dialog.
        InflateDialogLambda(dialog, DialogConnectNetBinding::class.java)()
        assertNotNull(dialog.findViewById(R.id.tvAgree))
        ScreenText.awaitControlConfig()
    }

    @Test
    fun aQueuedDialogOfAClosedScreenIsPassedOver() {
        val open = Robolectric.buildActivity(Activity::class.java).setup().get()
        val closed = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = object : BasePriorityDialog(open) {}
        first.show()
        // The second dialog belongs to the screen that is finished before the first dialog is
        // dismissed; the queue must then pass over it and end empty.
        object : BasePriorityDialog(closed) {}.show()
        shadowOf(Looper.getMainLooper()).idle()
        closed.finish()
        first.dismiss()
        assertTrue(DialogPriorityUtil.dialogs.isEmpty())
        ScreenText.awaitControlConfig()
    }
}
