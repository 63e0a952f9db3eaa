package router

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment routes are a green channel in ARouter, so navigation returns the new instance at once.
 */
object FragmentServiceManager {
    fun getLoadFragment(path: String): Fragment {
        return ARouter.getInstance().build(path).navigation() as Fragment
    }
}
