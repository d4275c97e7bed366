/*
 * Checks under Robolectric that MainActivity loads a bundled page chosen by the default locale and
 * that the back key walks web view history before finishing. Each test builds a fresh activity
 * with setup() and inspects its WebView through the shadow.
 */
package hk.daldenix.shuihuzhuan

import android.view.KeyEvent
import android.webkit.WebView
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun loadsPageByLocale() {
        // Traditional-script tags, including the Hant script form, expect tc; every other tag
        // here, English too, expects sc.
        for ((tag, page) in listOf("zh-TW" to "tc", "zh-HK" to "tc", "zh-Hant-HK" to "tc",
                "zh-CN" to "sc", "en-US" to "sc")) {
            // The locale is set before each build so it is in place when the activity is created.
            Locale.setDefault(Locale.forLanguageTag(tag))
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            assertEquals("file:///android_asset/index_$page.html", shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled)
            assertNotNull(shadowOf(webView).webViewClient)
            // Opening the asset throws if the expected page is not bundled.
            activity.assets.open("index_$page.html").close()
        }
    }

    @Test
    fun backStepsThroughHistoryThenCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // With two entries, the first back press should leave nothing further to go back to, so
        // the second press closes the activity.
        shadowOf(webView).pushEntryToHistory("index_sc.html")
        shadowOf(webView).pushEntryToHistory("index_sc.html#ch1")
        val back = { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        back()
        assertFalse(activity.isFinishing || webView.canGoBack())
        back()
        assertTrue(activity.isFinishing)
    }
}
