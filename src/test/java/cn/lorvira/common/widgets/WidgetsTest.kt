/*
 * Builds the custom widgets under Robolectric and checks what their constructors set up.
 * HorizontalRollTextView is a single-line marquee that repeats without limit and reports itself
 * focused, which a TextView marquee needs before it scrolls. YTXToolbar and YTXNavigationMenu each
 * inflate one data-bound layout as their only child.
 */
package cn.lorvira.common.widgets

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.lorvira.common.R
import cn.lorvira.common.databinding.YtxNavigationMenuViewBinding
import cn.lorvira.common.databinding.YtxToolbarLayoutBinding
import cn.lorvira.common.widgets.roll.HorizontalRollTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun rollTextIsAnEndlessSingleLineMarqueeThatReportsFocus() {
        val roll = HorizontalRollTextView(ctx, Robolectric.buildAttributeSet().build())
        assertEquals(TextUtils.TruncateAt.MARQUEE, roll.ellipsize)
        // -1 is TextView's value for repeating the marquee forever.
        assertEquals(-1, roll.marqueeRepeatLimit)
        assertTrue(roll.isSingleLine)
        assertTrue(roll.isFocused)
    }

    @Test
    fun toolbarAndNavigationMenuInflateTheirBoundLayouts() {
        val toolbar = YTXToolbar(ctx)
        assertEquals(1, toolbar.childCount)
        // getBinding returns the binding attached at inflation, so a binding here shows the child
        // was inflated through data binding.
        assertTrue(DataBindingUtil.getBinding<YtxToolbarLayoutBinding>(toolbar.getChildAt(0)) is YtxToolbarLayoutBinding)
        assertTrue(toolbar.findViewById<TextView>(R.id.tv_title) != null)

        val menu = YTXNavigationMenu(ctx)
        assertEquals(1, menu.childCount)
        val binding = DataBindingUtil.getBinding<YtxNavigationMenuViewBinding>(menu.getChildAt(0))!!
        // The same view object shows the menu's views are the binding's views, not a second
        // inflation.
        assertSame(menu.findViewById<TextView>(R.id.tv_name), binding.tvName)
        // Toggling selection both ways only has to run without throwing.
        menu.isSelected = true
        menu.isSelected = false
    }
}
