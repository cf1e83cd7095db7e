/*
 * Declares a suspending form-encoded POST that sends the apptypeid, appcqid, appqid and version
 * fields with a domain:control header and returns a nullable ControlBean.
 */
package app.control

import com.zennora.net.bean.ControlBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ControlApi {
    @FormUrlEncoded
    @Headers(value = ["domain:control"])
    @POST("app-control/polling.config")
    suspend fun fetchPollingConfig(
        @Field("apptypeid") apptypeid: String,
        @Field("appcqid") appcqid: String,
        @Field("appqid") appqid: String,
        @Field("version") version: String
    ): ControlBean?
}
