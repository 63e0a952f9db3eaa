/*
 * Router interceptor with priority 1 that lets every navigation through unchanged: process passes
 * the postcard straight to onContinue, and init does no setup.
 */
package cn.lorvira.base.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(name = "routeInterceptor", priority = 1)
class RouteInterceptor : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback) {
        callback.onContinue(postcard)
    }

    override fun init(context: Context) {}
}
