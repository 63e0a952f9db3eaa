/*
 * Binds ContentWordItem entries to card layouts in a RecyclerView. All item types are registered
 * once in init. Each registration pairs a holder that keeps its data binding with a listener that
 * inflates the layout and fills it. Every layout shows the title and time. Styles 1 to 4 load the
 * first picture, and style 6 loads up to three.
 */
package cn.lorvira.common.widgets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle123Binding
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle4Binding
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle6Binding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import model.ContentWordItem

/**
 * BaseMultiItemAdapter chooses a ViewHolder per item type for each ContentWordItem.
 * The item type is the word style: 1, 2 and 3 share one layout, 4 and 6 have their own.
 */
class CustomContentViewWordAdapter : BaseMultiItemAdapter<ContentWordItem>() {

    init {
        val style123 = object : OnMultiItemAdapterListener<ContentWordItem, Style123VH> {
            // Inflated with attachToParent false, because RecyclerView attaches the item view
            // itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = Style123VH(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_word_item_style1_2_3, parent, false)
            )

            // The item is nullable, so each field uses a safe call; a null item, or a null title
            // or time, passes null to setText.
            override fun onBind(holder: Style123VH, position: Int, item: ContentWordItem?) {
                holder.binding.tvTitle.text = item?.title
                holder.binding.tvTime.text = item?.time
                // getOrNull(0) yields null for an empty or null picture list, so Glide is given a
                // null model instead of hitting an index error.
                Glide.with(holder.binding.ivPic).load(item?.pictures?.getOrNull(0)).into(holder.binding.ivPic)
            }
        }
        // Registering the same listener object under 1, 2 and 3 gives those styles one shared
        // inflate and bind path.
        addItemType(1, style123).addItemType(2, style123).addItemType(3, style123)
        addItemType(4, object : OnMultiItemAdapterListener<ContentWordItem, Style4VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = Style4VH(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_word_item_style4, parent, false)
            )

            override fun onBind(holder: Style4VH, position: Int, item: ContentWordItem?) {
                holder.binding.tvTitle.text = item?.title
                holder.binding.tvTime.text = item?.time
                Glide.with(holder.binding.ivPic).load(item?.pictures?.getOrNull(0)).into(holder.binding.ivPic)
            }
        })
        addItemType(6, object : OnMultiItemAdapterListener<ContentWordItem, Style6VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = Style6VH(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_content_view_word_item_style6, parent, false)
            )

            // Index i maps ivPic1 to ivPic3 onto pictures 0 to 2; with only two pictures, ivPic3
            // is loaded with null.
            override fun onBind(holder: Style6VH, position: Int, item: ContentWordItem?) {
                holder.binding.tvTitle.text = item?.title
                holder.binding.tvTime.text = item?.time
                // 三图
                listOf(holder.binding.ivPic1, holder.binding.ivPic2, holder.binding.ivPic3).forEachIndexed { i, iv ->
                    Glide.with(iv).load(item?.pictures?.getOrNull(i)).into(iv)
                }
            }
        })
    }

    /**
     * Each holder only keeps the binding, so onBind reaches views without lookups.
     */
    class Style123VH(val binding: YtxCustomContentViewWordItemStyle123Binding) : RecyclerView.ViewHolder(binding.root)

    class Style4VH(val binding: YtxCustomContentViewWordItemStyle4Binding) : RecyclerView.ViewHolder(binding.root)

    class Style6VH(val binding: YtxCustomContentViewWordItemStyle6Binding) : RecyclerView.ViewHolder(binding.root)

}
