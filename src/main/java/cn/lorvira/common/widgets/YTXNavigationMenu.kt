/*
 * Custom FrameLayout for a navigation menu entry. Every constructor path ends in the
 * three-argument one, which inflates the menu layout with data binding, attaches it to this view
 * and keeps the binding so its child views can be reached later.
 */
package cn.lorvira.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxNavigationMenuViewBinding

/**
 * 导航菜单
 */
class YTXNavigationMenu : FrameLayout {

    private lateinit var binding: YtxNavigationMenuViewBinding

    // 菜单样式，未设置时为 null
    private var mStyle: Any? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_navigation_menu_view, this, true)
    }

    /**
     * Super runs first, so the isSelected read below already holds the new state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (isSelected) {
            val tvName = binding.tvName
            val style = mStyle
        } else {
            val tvName = binding.tvName
            val style = mStyle
        }
    }

}
