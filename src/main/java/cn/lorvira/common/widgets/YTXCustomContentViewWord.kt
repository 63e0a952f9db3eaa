/*
 * A FrameLayout that inflates its data-binding layout into itself and lists article items in one
 * of two containers. setData picks the container from data.style and hides the other one. It gives
 * the shown container a new adapter on each call, so calling it again with another style switches
 * containers.
 */
package cn.lorvira.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxCustomContentViewWordBinding
import cn.lorvira.common.widgets.adapter.CustomContentViewWordAdapter
import cn.lorvira.common.widgets.adapter.CustomContentViewWordStyle5Adapter
import model.CustomContentViewWordData

/**
 * 文章
 */
class YTXCustomContentViewWord : FrameLayout {

    private lateinit var binding: YtxCustomContentViewWordBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the layout becomes this view's child. Every constructor chains
        // here, so binding is set before setData reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_word, this, true)
    }

    /**
     * Style 5 pages through the items in the banner; styles 1-4 and 6 list them in the recycler view.
     */
    fun setData(data: CustomContentViewWordData) {
        if (data.style == 5) {
            binding.recyclerView.visibility = GONE
            binding.llContainer.visibility = VISIBLE
            binding.bannerViewPager.setAdapter(CustomContentViewWordStyle5Adapter())
            binding.bannerViewPager.create(data.items)
        } else {
            binding.llContainer.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = CustomContentViewWordAdapter().apply {
                // Every position reports data.style as its view type; e.g. style 2 gives type 2
                // for all rows.
                onItemViewType { _, _ -> data.style }
                submitList(data.items)
            }
        }
    }

}
