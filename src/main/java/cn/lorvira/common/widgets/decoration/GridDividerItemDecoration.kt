/*
 * Computes per-item offsets for a grid RecyclerView so that the screen width left over by the
 * items is shared out as gaps. It reads the span count from a Grid or StaggeredGrid layout
 * manager. If the item has no fixed size or no spare width is left, it resizes the item's layout
 * params from the screen width. The spare width then becomes left and right insets, and every row
 * except the last of a GridLayoutManager gets a bottom gap.
 */
package cn.lorvira.common.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils

/**
 * 网格decoration，用于处理网格中间的分隔线和宫格间距，网格间距=分隔线
 */
class GridDividerItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * 列数
     */
    private var spanCount = 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // 获取包裹在View上的LayoutParams
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // 对应的ViewHolder在RecyclerView的位置【从0开始】
        val idx: Int = layoutParams.viewLayoutPosition
        val layoutManager = parent.layoutManager
        // Recomputed on every call, so the field holds the value from the last item measured; any
        // other layout manager gives -1.
        spanCount =
            if (layoutManager is GridLayoutManager) {
                layoutManager.getSpanCount()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.getSpanCount()
            } else -1
        val column = spanCount
        val allCount = parent.adapter!!
            .itemCount
        //网格宽，网格高
        var itemWidth: Int = view.layoutParams.width
        var itemHeight: Int = view.layoutParams.height

        val intervalHorizontal = 0
        val intervalVertical = 0

        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val visibleSquareWidth = column * itemWidth
        var intervalPixel = screenWidth - visibleSquareWidth

        // Negative sizes are MATCH_PARENT or WRAP_CONTENT; with both intervals 0, the width test
        // reduces to no spare pixels being left.
        if(itemHeight < 0 || itemWidth < 0
            || intervalPixel <= (column - 1) * intervalHorizontal) {
            // Example: a 1080 px screen with 3 spans gives 1080 / 3 - 40 = 320 px, which is used
            // for both width and height.
            itemWidth = try {
                (ScreenUtils.getScreenWidth() - 0 * intervalHorizontal
                        ) / spanCount - 40
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            view.layoutParams.width = itemWidth

            itemHeight = try {
                (ScreenUtils.getScreenWidth() - 0 * intervalVertical
                        ) / spanCount - 40
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            view.layoutParams.height = itemHeight

            // Recomputed from the new width: 1080 - 320 * 3 = 120 px to share.
            intervalPixel = screenWidth - view.layoutParams.width * spanCount
        }

        // 每个网格分摊的间距
        val eachSpace = intervalPixel / column
        // 相邻网格之间的间距，单列时没有相邻网格
        val dividerSpace = if (column == 1) 0 else (intervalPixel - intervalHorizontal) / (column - 1)
        // 网格左侧、右侧间距
        val left = (dividerSpace - eachSpace) * (idx % column) + intervalHorizontal
        // With 120 px over 3 columns, eachSpace is 40 and dividerSpace is 60. Left/right insets
        // are 0/40, 20/20 and 40/0, so each item gives up 40 px and each inner gap is 40 + 20 =
        // 60.
        val right = eachSpace - left
        // 底侧最后一行不需要画线
        val lastLine = (parent.layoutManager is GridLayoutManager
                && hasLine(idx, column, allCount))
        // The bottom gap equals the horizontal divider; staggered grids never take the last-row
        // exception.
        outRect.set(left, 0, right, if (lastLine) 0 else dividerSpace)
    }

    /**
     * 判断是否为最后一行
     *
     * @param position      位置
     * @param spanCount     列数，也就是单行内图标个数
     * @param totalCount    所有数量
     * @return              true为最后一行
     */
    private fun hasLine(
        position: Int,
        spanCount: Int,
        totalCount: Int
    ): Boolean {
        // Ceiling division: 7 items in 3 columns gives 3 rows, and position 6 is in row 6 / 3 + 1
        // = 3, the last one.
        var rowCount: Int = totalCount / spanCount
        if ((totalCount % spanCount) != 0) {
            rowCount++
        }
        val currentRowCount: Int = position / spanCount + 1
        return (rowCount == currentRowCount)
    }

}
