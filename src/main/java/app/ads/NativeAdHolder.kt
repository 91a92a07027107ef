/*
 * Holds at most one Google Mobile Ads native ad for a single ad unit, loading it on demand and
 * turning it into a view. loadAd starts a request only when no ad is held and none is in flight.
 * The loader callbacks store the ad, clear isLoading and call listener, whether the load succeeded
 * or failed. inflateAdView binds the held ad into a freshly inflated layout, and destroyAd
 * releases it so the next loadAd can fetch another.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.evvinia.music.equalizer.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class NativeAdHolder(val adUnitId: String) {
    /**
     * Built anew by each loadAd call that gets past its guards; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var adLoader: AdLoader
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var isLoading = false

    /** Told when a load ends, with an ad or without one (the other app version's screens). */
    var listener: (() -> Unit)? = null

    /**
     * Releases the ad's resources and drops the reference, so isAdLoaded turns false and loadAd
     * may request again.
     */
    fun destroyAd() {
        nativeAd?.destroy()
        nativeAd = null
    }

    fun isAdLoaded(): Boolean {
        return nativeAd != null
    }

    @SuppressLint("InflateParams")
    fun inflateAdView(context: Context): View? {
        try {
            val ad = nativeAd ?: return null
            val view =
                LayoutInflater.from(context).inflate(R.layout.aa, null)
            val adView: NativeAdView = view.findViewById(R.id.kn)!!
            adView.headlineView = adView.findViewById(R.id.bb)
            adView.bodyView = adView.findViewById(R.id.b8)
            adView.callToActionView = adView.findViewById(R.id.b7)
            adView.iconView = adView.findViewById(R.id.b_)
            // The star rating view is optional: it is registered and filled only when the layout
            // contains it, so layouts with or without it both work.
            if (adView.findViewById<View>(R.id.ba) != null) {
                adView.starRatingView = adView.findViewById(R.id.ba)
            }
            if (adView.headlineView != null) {
                (adView.headlineView as TextView).text = ad.headline
            }
            // When the ad lacks an asset, its view is hidden rather than left showing stale or
            // empty content.
            if (ad.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = ad.body
            }
            if (ad.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = ad.callToAction
            }
            if (ad.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
            if (adView.findViewById<View>(R.id.ba) != null) {
                if (ad.starRating == null) {
                    adView.starRatingView!!.visibility = View.GONE
                } else {
                    (adView.starRatingView as MaterialRatingBar).rating =
                        ad.starRating!!.toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }
            // This runs after every asset view is registered and filled, so the SDK binds the ad
            // to the finished view.
            adView.setNativeAd(ad)
            adView.setBackgroundColor(Color.TRANSPARENT)
            // The whole inflated root is returned, not just the NativeAdView inside it.
            return view
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun loadAd(context: Context) {
        try {
            // A held ad is checked first, then an in-flight request, so repeated calls return at
            // once without starting a new load.
            if (nativeAd != null) {
                return
            }
            if (isLoading) {
                return
            }
            isLoading = true
            val builder = AdLoader.Builder(context, adUnitId)
                .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                    override fun onNativeAdLoaded(ad: NativeAd) {
                        isLoading = false
                        nativeAd = ad
                        // The listener fires on both outcomes, so it must call isAdLoaded to tell
                        // success from failure.
                        listener?.invoke()
                    }
                }).withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failure leaves nativeAd null, so a later loadAd will try again.
                        isLoading = false
                        listener?.invoke()
                    }

                    // This and the other overrides below only delegate to AdListener and add no
                    // behaviour.
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                    }

                    override fun onAdSwipeGestureClicked() {
                        super.onAdSwipeGestureClicked()
                    }
                })
            val adOptions = NativeAdOptions.Builder()
                .build()
            builder.withNativeAdOptions(adOptions)
            adLoader = builder.build()
            // The request is handed to AdReadiness.runInBackground, which decides when it runs;
            // the result arrives through the callbacks above.
            AdReadiness.runInBackground {
                adLoader.loadAd(
                    AdRequest.Builder().build()
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
