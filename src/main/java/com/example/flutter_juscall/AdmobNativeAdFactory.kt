/*
 * Builds the Android view the Google Mobile Ads Flutter plugin shows for a native ad.
 * createNativeAd picks one of two layouts by factoryId and inflates it. It fills the icon,
 * headline, body, media and call-to-action from the NativeAd, then adjusts the media's aspect
 * ratio with a ConstraintSet. Finally it registers those views with the NativeAdView and binds the
 * ad.
 */
package com.example.flutter_juscall

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class AdmobNativeAdFactory(
    private val layoutInflater: LayoutInflater,
    private val factoryId: String
) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd, customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        // Only the exact id "global.juscall.admobNativeAd" selects native_ad_view; any other id
        // gets the launch layout.
        val nativeAdLayout = if(factoryId == "global.juscall.admobNativeAd") R.layout.native_ad_view else R.layout.native_ad_view_launch

        // Inflated without a parent; the cast requires the layout's root element to be a
        // NativeAdView.
        val nativeAdView = layoutInflater.inflate(nativeAdLayout, null) as NativeAdView

        val nativeAdRoot = nativeAdView.findViewById<ConstraintLayout>(R.id.native_ad_constraint)
        val iconView = nativeAdView.findViewById<ImageView>(R.id.native_ad_icon)
        val headlineView = nativeAdView.findViewById<TextView>(R.id.native_ad_title)
        val bodyView = nativeAdView.findViewById<TextView>(R.id.native_ad_body)
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.native_ad_media)
        val ctaView = nativeAdView.findViewById<TextView>(R.id.native_ad_call_to_action)

        val icon = nativeAd.icon
        if (icon != null) {
            iconView.setImageDrawable(icon.drawable)
        } else {
            // GONE rather than INVISIBLE, so a missing icon takes no space in the layout.
            iconView.visibility = View.GONE
        }

        headlineView.text = nativeAd.headline
        bodyView.text = nativeAd.body

        mediaView.mediaContent = nativeAd.mediaContent!!

        // 미디어 콘텐츠 크기 조절
        val aspectRatio = nativeAd.mediaContent!!.aspectRatio

        // 원본 비율 강제 적용
        if(factoryId == "global.juscall.admobNativeAd") {
            // In the first layout the ratio is overridden only for media wider than
            // 1.7777777777777777. For example, 2.0 sets the container's ratio to "2.0", while 1.5
            // keeps the ratio set in the layout.
            if(aspectRatio > 1.7777777777777777){
                val constraintSet = ConstraintSet()
                // Cloning copies the root's existing constraints, so applyTo changes only the
                // dimension ratio.
                constraintSet.clone(nativeAdRoot)
                constraintSet.setDimensionRatio(R.id.native_ad_media_container, aspectRatio.toString())
                constraintSet.applyTo(nativeAdRoot)
            }
        } else {
            // The launch layout always takes the media's own ratio, set on the MediaView rather
            // than its container.
            val constraintSet = ConstraintSet()
            constraintSet.clone(nativeAdRoot)
            constraintSet.setDimensionRatio(R.id.native_ad_media, aspectRatio.toString())
            constraintSet.applyTo(nativeAdRoot)
        }

        ctaView.text = nativeAd.callToAction

        // Each view is assigned to its NativeAdView slot before setNativeAd, which binds the ad as
        // the last step.
        nativeAdView.headlineView = headlineView
        nativeAdView.iconView = iconView
        nativeAdView.bodyView = bodyView
        nativeAdView.mediaView = mediaView
        nativeAdView.callToActionView = ctaView
        nativeAdView.setNativeAd(nativeAd)

        return nativeAdView
    }
}
