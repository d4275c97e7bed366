/*
 * Displays a bundled HTML page in a WebView with a banner ad underneath. onCreate picks the
 * traditional or simplified Chinese asset from the device locale and loads the banner. onKeyDown
 * then sends the Back key into the WebView's page history. Both methods look the view up by the
 * same R.id.webView id.
 */
package hk.daldenix.shuihuzhuan

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.util.Locale

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A plain WebViewClient keeps link clicks inside this WebView rather than handing them to
        // an external browser.
        findViewById<WebView>(R.id.webView).setWebViewClient(WebViewClient())
        val webSettings = findViewById<WebView>(R.id.webView).getSettings()
        webSettings.javaScriptEnabled = true
        // toString() gives e.g. zh_HK, or zh_HK_#Hant with a script; country gives just HK.
        val locale = Locale.getDefault().toString()
        // For example, zh_CN gives country CN, which fails every test below and so gets the
        // simplified page.
        val country = Locale.getDefault().country
        // Traditional Chinese page for Taiwan and Hong Kong, simplified otherwise
        if (locale == "zh_TW" || locale == "zh_HK" || country == "HK" || country == "TW") {
            findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index_tc.html")
        } else {
            findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index_sc.html")
        }
        // The empty callback ignores when initialization finishes, so the banner request below is
        // sent without waiting for it.
        MobileAds.initialize(this) { }
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only while the WebView has history to return to; otherwise the default
        // handling runs and leaves this screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
