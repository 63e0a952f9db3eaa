/*
 * Builds a SystemConfig from JSON with a distinct value for each of its nine keys, writes it to a
 * Parcel and reads it back through CREATOR. Because every value differs, any field that comes back
 * in another field's place shows up as a mismatch.
 */
package cn.lorvira.common.api.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemConfigTest {

    @Test
    fun survivesParcelRoundTrip() {
        val keys = listOf("tag_style", "button_style", "title_style", "other_data", "coupon_data",
            "img_raduis_style", "footer_data", "banner_style", "scoreName")
        val config = Gson().fromJson(keys.joinToString(",", "{", "}") { "\"$it\":\"v-$it\"" }, SystemConfig::class.java)
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        val copy = SystemConfig.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(keys.map { "v-$it" }, with(copy) {
            listOf(tagStyle, buttonStyle, titleStyle, otherData, couponData, imgRaduisStyle, footerData, bannerStyle, scoreName)
        })
    }
}
