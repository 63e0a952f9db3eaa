package cn.lorvira.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxToolbarLayoutBinding

/**
 * 标题栏
 */
class YTXToolbar : FrameLayout {

    /**
     * Both shorter constructors end in the three-argument one, with null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates and attaches the toolbar layout; the binding is not kept, so children are reached
     * through the view tree.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        DataBindingUtil.inflate<YtxToolbarLayoutBinding>(LayoutInflater.from(context), R.layout.ytx_toolbar_layout, this, true)
    }

}
