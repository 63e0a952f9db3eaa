/*
 * Loads the word-list asset that TestActivity renders and checks, item by item, that each becomes
 * a word view with the right container, item layout, texts and picture urls. Style 5 items live in
 * a banner pager and all other styles in a RecyclerView, so the asset's style field picks both the
 * container and the item binding class.
 */
package cn.lorvira.app.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.lorvira.common.R
import cn.lorvira.common.widgets.YTXCustomContentViewWord
import com.google.gson.JsonParser
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    /**
     * Typed shortcut, so each call site picks the view type through the generic argument.
     */
    private fun <T : View> View.at(id: Int) = findViewById<T>(id)

    @Test
    fun showsEachAssetItemAsWordViewInItsStyle() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val asset = JsonParser.parseString(activity.assets.open("page_list_word.json").reader().readText())
            .asJsonObject["content"].asJsonArray.map { it.asJsonObject }
        val container = activity.mViewDataBinding.llContainer
        assertEquals(asset.size, container.childCount)
        asset.forEachIndexed { i, item ->
            val view = container.getChildAt(i) as YTXCustomContentViewWord
            val style = item["style"].asInt
            val banner = view.at<BannerViewPager<*>>(R.id.banner_view_pager).getChildAt(0) as ViewPager2
            // Exactly one of the two containers is visible: the banner's for style 5, the list for
            // any other style.
            assertEquals(listOf(style == 5, style != 5),
                listOf(R.id.ll_container, R.id.recycler_view).map { view.at<View>(it).visibility == View.VISIBLE })
            item["items"].asJsonArray.map { it.asJsonObject }.forEachIndexed { j, word ->
                if (style == 5) banner.setCurrentItem(j, false)
                shadowOf(Looper.getMainLooper()).idle()
                // ViewPager2 keeps its pages in an internal RecyclerView, which is its first
                // child.
                val list = if (style == 5) banner.getChildAt(0) as RecyclerView else view.at(R.id.recycler_view)
                val row = list.findViewHolderForAdapterPosition(j)!!.itemView
                val layout = DataBindingUtil.getBinding<ViewDataBinding>(row)!!.javaClass.simpleName
                // Styles below 4 share one layout, so style 2 must bind
                // YtxCustomContentViewWordItemStyle123Binding and style 6 must bind
                // YtxCustomContentViewWordItemStyle6Binding; the Impl suffix of generated binding
                // subclasses is stripped.
                assertEquals("YtxCustomContentViewWordItemStyle" + (if (style < 4) "123" else "$style") + "Binding", layout.removeSuffix("Impl"))
                assertEquals(word["title"].asString, row.at<TextView>(R.id.tv_title).text.toString())
                assertEquals(word["time"].asString, row.at<TextView>(R.id.tv_time).text.toString())
                // Style 6 items show three pictures and the rest show one, matched in order
                // against the item's pictures array.
                val pictures = if (style == 6) listOf(R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3) else listOf(R.id.iv_pic)
                assertEquals(pictures.indices.map { "[model=" + word["pictures"].asJsonArray[it].asString + "," },
                    pictures.map { Regex("\\[model=[^,]*,").find(glideRequest(row.at(it)))!!.value })
            }
        }
    }

    /** The request Glide keeps on the view: its text names the url asked for. */
    private fun glideRequest(image: ImageView) = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
}
