/*
 * Measures how each ItemDecoration offsets items by laying out a real RecyclerView and reading
 * back the insets the layout manager recorded. offsets builds a 320 by 480 list of five items 50
 * high, so all five are attached after one layout pass. The decorations built without arguments
 * add no space in any of the tried layouts. GridDividerItemDecoration splits the width left over
 * after the columns between neighbouring cells and uses the same amount as the gap between rows.
 */
package cn.lorvira.common.widgets.decoration

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DecorationsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /** Lays out five items of the given width in a 320x480 list; returns each item's offsets. */
    private fun offsets(lm: RecyclerView.LayoutManager, deco: RecyclerView.ItemDecoration, width: Int = 100): List<Rect> {
        val rv = RecyclerView(ctx)
        rv.layoutManager = lm
        rv.addItemDecoration(deco)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(ctx).apply { layoutParams = RecyclerView.LayoutParams(width, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        // Exact measure specs give the list a fixed 320 by 480 size, so the offsets below do not
        // depend on the device.
        rv.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 320, 480)
        assertEquals(5, rv.childCount)
        return (0 until 5).map {
            val child = rv.getChildAt(it)
            // Each Rect holds the left, top, right and bottom insets, not a position.
            Rect(lm.getLeftDecorationWidth(child), lm.getTopDecorationHeight(child),
                lm.getRightDecorationWidth(child), lm.getBottomDecorationHeight(child))
        }
    }

    @Test
    fun zeroSpacingDecorationsLayOutTheirLists() {
        // Five empty Rects, meaning no decoration added any inset.
        val none = List(5) { Rect() }
        assertEquals(none, offsets(GridLayoutManager(ctx, 3), GridSpaceItemDecoration()))
        assertEquals(none, offsets(GridLayoutManager(ctx, 3, RecyclerView.HORIZONTAL, false), GridSpaceItemDecoration()))
        assertEquals(none, offsets(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL), GridSpaceItemDecoration()))
        assertEquals(none, offsets(GridLayoutManager(ctx, 3), GridDistanceScreenItemDecoration()))
        assertEquals(none, offsets(StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL), GridDistanceScreenItemDecoration()))
        assertEquals(none, offsets(GridLayoutManager(ctx, 3), MultipleColumnsItemDecoration(3)))
        assertEquals(none, offsets(LinearLayoutManager(ctx), SingleColumnItemDecoration()))
        assertEquals(none, offsets(LinearLayoutManager(ctx), SpacesItemDecoration()))
    }

    @Test
    fun gridDividerSharesTheSpareScreenWidth() {
        // screen 320, two columns of 100: 120 spare, 60 a cell, 120 between rows but not under the last
        assertEquals(listOf(Rect(0, 0, 60, 120), Rect(60, 0, 0, 120), Rect(0, 0, 60, 120), Rect(60, 0, 0, 120), Rect(0, 0, 60, 0)),
            offsets(GridLayoutManager(ctx, 2), GridDividerItemDecoration()))
        // wrap-content cells are resized to 320 / 2 - 40 = 120 square
        val resized = offsets(GridLayoutManager(ctx, 2), GridDividerItemDecoration(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // With 120-wide cells the spare width is 320 - 2 * 120 = 80, which gives 40 per cell and
        // an 80 gap between rows.
        assertEquals(Rect(0, 0, 40, 80), resized[0])
        assertEquals(Rect(40, 0, 0, 80), resized[1])
        // one column: no neighbour to share a divider with, the spare width stays on the right
        assertEquals(List(5) { Rect(0, 0, 220, 0) }, offsets(GridLayoutManager(ctx, 1), GridDividerItemDecoration()))
    }
}
