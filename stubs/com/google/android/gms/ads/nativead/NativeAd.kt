// Stand-ins for the Google Mobile Ads SDK's native ad classes: members the factory calls only.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(val headline: String?, val body: String?, val callToAction: String?, val icon: Image?, val mediaContent: MediaContent?) {
    class Image(val drawable: Drawable?)
}

class MediaContent(val aspectRatio: Float)

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var iconView: View? = null
    var bodyView: View? = null
    var mediaView: MediaView? = null
    var callToActionView: View? = null
    var ad: NativeAd? = null

    /**
     * Only stores the ad; the SDK's NativeAdView also registers it for click and impression
     * tracking.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
