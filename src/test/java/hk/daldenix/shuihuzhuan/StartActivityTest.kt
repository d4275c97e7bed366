/*
 * Checks the start screen: loading text and no launch at first, then start text and one
 * MainActivity launch after two seconds, then another launch on tap without finishing.
 */
package hk.daldenix.shuihuzhuan

import android.os.Looper
import android.widget.Button
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Test
    fun loadsThenOpensMainThroughAdThenByTap() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val button = activity.findViewById<Button>(R.id.startButton)
        val shadow = shadowOf(activity)
        val main = MainActivity::class.java.name
        assertEquals(activity.getString(R.string.loading_text), button.text)
        assertNull(shadow.nextStartedActivity)

        // Advances the paused main looper so delayed work posted during startup runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(activity.getString(R.string.start_text), button.text)
        assertEquals(main, shadow.nextStartedActivity.component?.className)
        // nextStartedActivity consumes its entry, so null here means only one launch happened.
        assertNull(shadow.nextStartedActivity)

        button.performClick()
        assertEquals(main, shadow.nextStartedActivity.component?.className)
        assertFalse(activity.isFinishing)
    }
}
