/*
 * Computes per-item spacing offsets for grids, reading span position from a GridLayoutManager or
 * StaggeredGridLayoutManager into public fields that persist between calls. Full-span items get
 * zero side offsets. Other items get a cross-axis pair derived from spanIndex and columnCount.
 * Items outside the first row then get their leading main-axis edge reset. Every spacing term is
 * the literal 0, so all assigned offsets are 0, and edges that are not assigned are left
 * unchanged.
 */
package cn.lorvira.common.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int orientation;
    public int columnCount;
    public int firstFullSpanPosition;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalItemCount = state.getItemCount();
        int totalSpace = totalItemCount - 1;

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // 跳过超出范围的位置
        if (childAdapterPosition < 0 ||
                childAdapterPosition > totalSpace) {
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
            // A spanSize larger than spanCount makes this 0. columnCount is also 0 before any
            // supported manager has been seen, and the divisions below then throw
            // ArithmeticException.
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

        if (isFullSpanItem) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            if (orientation == RecyclerView.VERTICAL) {
                // Splits the spacing across columns: with columnCount 3 and spanIndex 1, left is
                // 1*0/3 = 0 and right is 0 - 2*0/3 = 0.
                outRect.left = spanIndex * 0 / columnCount;
                outRect.right =
                        0 - (spanIndex + 1) * 0 / columnCount;
            } else {
                outRect.top = spanIndex * 0 / columnCount;
                outRect.bottom =
                        0 - (spanIndex + 1) * 0 / columnCount;
            }
        }

        // For GridLayoutManager, group index 0 is the first row (vertical) or first column
        // (horizontal); later groups reset top or left.
        if (spanGroupIndex > -1) {
            if (spanGroupIndex >= 1) {
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.top = 0;
                } else {
                    outRect.left = 0;
                }
            }
        } else {
            if (firstFullSpanPosition == -1 && indexInGroup < columnCount && isFullSpanItem) {
                firstFullSpanPosition = indexInGroup;
            }

            // Determine if this is in the first row
            boolean isFirstVisibleRow =
                    indexInGroup < columnCount && (!isFullSpanItem || indexInGroup == 0) &&
                            (firstFullSpanPosition == -1 || indexInGroup == 0);

            if (!isFirstVisibleRow) {
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.top = 0;
                } else {
                    outRect.left = 0;
                }
            }
        }
    }

    public GridSpaceItemDecoration() {
        super();
    }
}
