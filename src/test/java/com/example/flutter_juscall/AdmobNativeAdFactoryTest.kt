/*
 * Checks, under Robolectric, the NativeAdView that AdmobNativeAdFactory builds from a stub ad with
 * fixed texts, an icon and a media aspect ratio. The factory id picks the layout, and the tests
 * tell the layouts apart by which media view carries the ConstraintLayout dimensionRatio.
 */
package com.example.flutter_juscall

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdmobNativeAdFactoryTest {
    private val feed = "global.juscall.admobNativeAd"

    /**
     * The default icon is an Image with no drawable, so only an explicit null reaches the
     * hidden-icon case.
     */
    private fun create(id: String, ratio: Float, icon: NativeAd.Image? = NativeAd.Image(null)) =
        AdmobNativeAdFactory(LayoutInflater.from(RuntimeEnvironment.getApplication()), id)
            .createNativeAd(NativeAd("Title", "Body", "Install", icon, MediaContent(ratio)), null)

    /**
     * Throws a NullPointerException if the layout has no view with this id.
     */
    private fun NativeAdView.ratio(id: Int) =
        (findViewById<View>(id)!!.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    @Test
    fun feedAdBindsAssetsAndTakesOnlyWiderMediaRatio() {
        val view = create(feed, 2f)
        assertEquals("2.0", view.ratio(R.id.native_ad_media_container))
        assertEquals("Install", (view.callToActionView as TextView).text.toString())
        assertEquals(View.VISIBLE, view.iconView!!.visibility)
        assertEquals("Title", view.ad!!.headline)
        // With ratio 1.5 the feed container keeps no ratio, while a ratio of 2 gives "2.0".
        assertNull(create(feed, 1.5f).ratio(R.id.native_ad_media_container))
    }

    @Test
    fun otherIdGivesLaunchAdWithMediaRatio() = assertEquals("1.0", create("other", 1f).ratio(R.id.native_ad_media))

    @Test
    fun missingIconIsHidden() = assertEquals(View.GONE, create(feed, 2f, null).iconView!!.visibility)
}
