/*
 * Decoration for a multi-column RecyclerView. It derives each item's row and column from its
 * adapter position and spanCount, and picks insets by edge case: first, last or middle column, and
 * first, last or other row. It logs the inputs and results through LogUtils. With both divider
 * sizes at 0, every branch sets all four insets to 0.
 */
package cn.lorvira.common.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils

/**
 * 多列的RecyclerView自定义分割线。
 */
class MultipleColumnsItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    private val dividerLRSize = 0

    private val dividerTBSize = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        LogUtils.d("MultipleColumnsItemDecoration : spanCount=$spanCount dividerLRSize=$dividerLRSize dividerTBSize=$dividerTBSize")
        // A view being removed can report NO_POSITION (-1), which gives column -1 and row 0.
        val itemPosition = parent.getChildAdapterPosition(view)
        val column = itemPosition % spanCount
        val row = itemPosition / spanCount
        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = 0
        when {
            column == 0 -> {
                outRect.left = 0
                outRect.right = 0
            }
            column == spanCount - 1 -> {
                outRect.left = 0
                outRect.right = 0
            }
            else -> {
                outRect.left = 0
                outRect.right = 0
            }
        }
        when {
            row == 0 -> {
                outRect.top = 0
                outRect.bottom = 0
            }
            // With 7 items in 3 spans this matches row 2, which holds only position 6.
            row == parent.layoutManager!!.itemCount / spanCount -> {
                outRect.top = 0
                outRect.bottom = 0
            }
            else -> {
                outRect.top = 0
                outRect.bottom = 0
            }
        }
        val top: Int = outRect.top
        val bottom: Int = outRect.bottom
        val left: Int = outRect.left
        val right: Int = outRect.right
        LogUtils.d(
            "MultipleColumnsItemDecoration : $row/$column top=$top bottom=$bottom left=$left right=$right"
        )
    }

}
