/*
 * Item decoration for single-column lists that sets every inset to 0, so items sit flush with no
 * gaps between them.
 */
package cn.lorvira.common.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 单列的RecyclerView自定义分割线。
 */
class SingleColumnItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 0
        outRect.left = 0
        outRect.top = 0
        outRect.right = 0
    }

}
