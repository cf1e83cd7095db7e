package com.zennora;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zennora.bean.BaseResponse;
import com.zennora.net.bean.UpdateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.update.UpdateCallback;
import retrofit2.Response;

/** J12: the update answer opens the dialog only for a newer version (installed: 1.0.0). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static boolean offered(String ver) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateBean bean = new UpdateBean();
        bean.ret = 1;
        bean.ver = ver;
        bean.url = "http://127.0.0.1:9/app.apk";
        BaseResponse<UpdateBean> body = new BaseResponse<>();
        body.data = bean;
        retrofit2.Call<BaseResponse<UpdateBean>> call = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
                .create(lib.wifi.net.ApiService.class).getConfig(java.util.Collections.emptyMap());
        new UpdateCallback(activity).onResponse(call, Response.success(body));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null;
    }

    @Test
    public void versionsCompareBySegment() {
        assertTrue(offered("1.1"));
        assertFalse(offered("0.9.9"));
        assertFalse(offered("1.0.0"));
    }
}
