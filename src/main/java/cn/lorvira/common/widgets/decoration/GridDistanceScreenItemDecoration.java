/*
 * Reads each item's span position from a GridLayoutManager or StaggeredGridLayoutManager and sets
 * its left and right offsets by orientation, column and first-row status. Every value it assigns
 * is 0, and top and bottom are never touched. The public fields orientation, columnCount and
 * firstFullSpanPosition persist across calls and are overwritten on each supported call. So the
 * result for one item can depend on state left by earlier items or set from outside.
 */
package cn.lorvira.common.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDistanceScreenItemDecoration extends RecyclerView.ItemDecoration {
    public int orientation;
    public int columnCount;
    public int firstFullSpanPosition;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalItemCount = state.getItemCount();
        // NO_POSITION (-1) for views being removed, and positions at or past the item count, are
        // skipped, leaving outRect as passed in.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // 跳过超出范围的位置
        if (childAdapterPosition < 0 || childAdapterPosition > totalItemCount - 1) {
            return;
        }
        int spanIndex = 0;
        boolean isFullSpanItem = false;
        int spanGroupIndex = -1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int spanCount = layoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
            orientation = layoutManager.getOrientation();
            // Columns are counted in units of this item's span size: spanCount 4 and spanSize 2
            // give columnCount 2, and a raw span index of 2 becomes spanIndex 1.
            columnCount = spanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount) / spanSize;
            spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) lm;
            StaggeredGridLayoutManager.LayoutParams lp =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = layoutManager.getOrientation();
            spanIndex = lp.getSpanIndex();
            isFullSpanItem = lp.isFullSpan();
            columnCount = layoutManager.getSpanCount();
        }
        // 其他 LayoutManager 沿用默认值和上次的方向

        int indexInGroup = childAdapterPosition;

        if (orientation == RecyclerView.VERTICAL) {
            if (isFullSpanItem || columnCount == 1) {
                outRect.left = 0;
            } else {
                if (spanIndex == 0) {
                    outRect.left = 0;
                } else if (spanIndex == columnCount - 1) {
                    outRect.left = 0;
                } else {
                    outRect.left = 0;
                }
            }
            outRect.right = 0;
        } else {
            if (isFullSpanItem || columnCount == 1) {
                outRect.left = 0;
            }

            // Grid items always get a span group index of at least 0; only staggered items and
            // unsupported managers keep -1 and fall to the else branch.
            if (spanGroupIndex > -1) {
                if (spanGroupIndex == 0) {
                    outRect.left = 0;
                }
            } else {
                // The field starts at 0 as an int default, so a full-span position is recorded
                // here only after a caller has assigned -1.
                if (firstFullSpanPosition == -1 && indexInGroup < columnCount && isFullSpanItem) {
                    firstFullSpanPosition = indexInGroup;
                }

                // Determine if this is in the first row, before any full-span item
                boolean isFirstVisibleRow =
                        (firstFullSpanPosition == -1 || indexInGroup < firstFullSpanPosition) && (indexInGroup < columnCount);

                if (isFirstVisibleRow) {
                    outRect.left = 0;
                }
            }
        }
    }
}
