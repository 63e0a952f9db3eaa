/*
 * Declares a Retrofit GET endpoint that fetches the system config and emits it as an RxJava
 * Observable of Response.
 */
package api

import cn.lorvira.base.http.Response
import cn.lorvira.common.api.model.SystemConfig
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface SystemConfigApi {

    @GET("/system/app/page/config/allList")
    fun fetchSystemConfig(): Observable<Response<SystemConfig>>

}
