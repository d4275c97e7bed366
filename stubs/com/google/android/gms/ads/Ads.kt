// Stand-in for the Google Mobile Ads SDK, with no ad network: a request fills at once and a shown
// interstitial closes at once.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    fun initialize(context: Context, appId: String) {}
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

open class AdListener {
    open fun onAdClosed() {}
}

class InterstitialAd(context: Context) {
    private var listener = AdListener()
    var isLoaded = false
        private set

    fun setAdUnitId(adUnitId: String) {}
    fun setAdListener(adListener: AdListener) { listener = adListener }
    fun loadAd(request: AdRequest) { isLoaded = true }

    fun show() {
        isLoaded = false
        listener.onAdClosed()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
