package cn.lorvira.common.widgets.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import model.ContentWordItem

/**
 * BaseMultiItemAdapter chooses a ViewHolder per item type for each ContentWordItem.
 */
class CustomContentViewWordAdapter : BaseMultiItemAdapter<ContentWordItem>() {

    class Style123VH : RecyclerView.ViewHolder(throw NullPointerException())

    class Style4VH : RecyclerView.ViewHolder(throw NullPointerException())

    class Style6VH : RecyclerView.ViewHolder(throw NullPointerException())

}
