/*
 * Shows the splash layout and, three seconds later, runs SplashRouteTask on the UI thread; the
 * view needs no setup.
 */
package cn.lorvira.app.ui

import androidx.databinding.ViewDataBinding

import cn.lorvira.base.BaseActivity

import com.blankj.utilcode.util.ThreadUtils
import com.belromex.shucang.R

class SplashActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView(binding: ViewDataBinding?) {

    }

    override fun initData() {
        // 延迟3秒执行
        ThreadUtils.runOnUiThreadDelayed(SplashRouteTask(this, 3), 3000L)
    }
}
