/*
 * Registered with the router by path. When a navigation target cannot be found, onLost shows a
 * short toast saying the route is missing; init does nothing.
 */
package cn.lorvira.base.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.blankj.utilcode.util.ToastUtils

/**
 * 全局降级策略
 */
@Route(path = "/base/customDegradeService")
class DegradeServiceImpl : DegradeService {
    override fun onLost(context: Context, postcard: Postcard) {
        ToastUtils.showShort("无法找到指定路由")
    }

    override fun init(context: Context) {}
}
