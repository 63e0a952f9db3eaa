/*
 * Gives activities a fixed startup order: onCreate cannot be overridden, and it drops the title
 * bar, applies an orientation workaround, calls super.onCreate, inflates the data-binding layout,
 * then calls initView, initImmersionBar and initData in that order. Subclasses supply only the
 * layout id and those hooks. One loading dialog is kept in loadingDialog: showLoading replaces it,
 * and onDestroy dismisses it. The home menu item finishes the activity.
 */
package cn.lorvira.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import cn.lorvira.base.widgets.tdialog.TDialog
import cn.lorvira.i18n.R

import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class BaseActivity : FragmentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until onCreate inflates a layout, and it stays null when getLayoutId returns 0, in
     * which case initView receives null.
     */
    protected var binding: ViewDataBinding? = null
    protected var context: Context? = null
    /**
     * Holds at most one dialog, because showLoading dismisses the previous dialog before it
     * creates another.
     */
    internal var loadingDialog: TDialog? = null

    /**
     * 子类重写方法，设置全局沉浸式
     */
    protected open fun initImmersionBar() {
        // By default both bars are transparent and content is drawn full screen; the changes to
        // BarParams take effect only when init() is called.
        val immersionBar = ImmersionBar.with(this)
        val params: BarParams = immersionBar.barParams
        params.statusBarColor = Color.TRANSPARENT
        params.navigationBarColor = Color.TRANSPARENT
        params.fullScreen = true
        immersionBar.init()
    }

    protected abstract fun initView(binding: ViewDataBinding?)
    protected abstract fun initData()
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    final override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        // 取消标题栏区域
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs before super.onCreate so the activity's orientation is already changed when the
        // base onCreate uses it.
        hookOrientation()
        super.onCreate(savedInstanceState)
        // A layout id of 0 skips inflation; getLayoutId is called twice, so it must return the
        // same value each time.
        if (getLayoutId() != 0) binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(binding)
        // 设置沉浸式
        initImmersionBar()
        initData()
    }

    protected fun showLoading() {
        // Does nothing unless the loading string's resource id is positive; the text is read
        // through the application's resources, not this activity's.
        if (R.string.loading > 0) {
            val message: String = Utils.getApp().resources.getString(R.string.loading)
            // Without this dismissal the old dialog would stay on screen with no reference left to
            // close it.
            if (loadingDialog != null) loadingDialog!!.dismiss()
            val builder = TDialog.Builder(supportFragmentManager)
            // The layout is centered with no dimming and cannot be cancelled by touching outside;
            // the bind listener writes the message into tipTextView.
            builder
                    .setLayoutRes(cn.lorvira.base.R.layout.ytx_loading)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0f)
                    .setCancelableOutside(false)
                    .setOnBindViewListener { viewHolder ->
                        viewHolder.setText(cn.lorvira.base.R.id.tipTextView, message)
                    }
            loadingDialog = builder.create()
            loadingDialog!!.show()
        }
    }

    override fun onDestroy() {
        // Dismisses the last dialog from showLoading, if there is one, before the activity is torn
        // down.
        if (loadingDialog != null)
            loadingDialog!!.dismiss()
        super.onDestroy()
    }

    /*
     * Android 8.0 / 8.1(26-27)上，透明或浮动的 Activity 将屏幕方向重置为未指定
     */
    private fun hookOrientation() {
        // Only API 26 and 27 run the workaround; on every other level the method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            var isTranslucentOrFloating = false
            try {
                @SuppressLint(
                    "PrivateApi") val styleableClass =
                    Class.forName("com.android.internal.R\$styleable")
                val windowStyleable = styleableClass.getField("Window").get(null)
                val windowStyleables: IntArray = windowStyleable as IntArray
                val ta: TypedArray = obtainStyledAttributes(windowStyleables)
                // isTranslucentOrFloating is looked up by reflection and invoked statically with
                // null as the receiver, using the theme's Window attributes read just above.
                val m: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating", TypedArray::class.java)
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                ta.recycle()
                m.isAccessible = false
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            // Only a translucent or floating theme gets its ActivityInfo, read from the private
            // field mActivityInfo, set to an unspecified orientation.
            if (isTranslucentOrFloating) {
                try {
                    val activityClass: Class<Activity> = Activity::class.java
                    val activityInfo: Field = activityClass.getDeclaredField("mActivityInfo")
                    activityInfo.isAccessible = true
                    val info: ActivityInfo = activityInfo.get(this) as ActivityInfo
                    info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    activityInfo.isAccessible = false
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }

    /**
     * Because this method is final, subclasses cannot handle menu items here; home finishes the
     * activity and consumes the event, and every other item goes to the default handling.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
