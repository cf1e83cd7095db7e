/*
 * getConfig sends each map entry as a query parameter to the update config endpoint and returns a
 * Call that has not yet run.
 */
package lib.wifi.net

import com.zennora.bean.BaseResponse
import com.zennora.net.bean.UpdateBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The update server: the newest version of a project (projectCode, appver). */
interface ApiService {
    @GET("app/update/config")
    fun getConfig(@QueryMap params: Map<String, String>): Call<BaseResponse<UpdateBean>>
}
