package cn.lorvira.common.widgets.adapter

import androidx.databinding.DataBindingUtil
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxCustomContentViewWordItemStyle5Binding
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import model.ContentWordItem

class CustomContentViewWordStyle5Adapter : BaseBannerAdapter<ContentWordItem>() {

    override fun bindData(holder: BaseViewHolder<ContentWordItem>, data: ContentWordItem, position: Int, pageSize: Int) {
        // bind returns null when the view's layout is not a data-binding layout, so !! throws if
        // getLayoutId() is given another layout.
        val binding = DataBindingUtil.bind<YtxCustomContentViewWordItemStyle5Binding>(holder.itemView)!!
        binding.tvTitle.text = data.title
        binding.tvTime.text = data.time
        Glide.with(binding.ivPic).load(data.pictures?.getOrNull(0)).into(binding.ivPic)
    }

    /**
     * Layout every banner page is inflated from; it has to stay a data-binding layout for the bind
     * call in bindData.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.ytx_custom_content_view_word_item_style5
    }

}
