/*
 * Splash screen that loads an interstitial ad and then moves on to MainActivity. Two seconds after
 * creation, a delayed task shows the ad if it has loaded, or goes straight to MainActivity.
 * Closing the ad also leads to MainActivity through the ad listener. The button reads as loading
 * until that task runs, then shows the start text. startMethod makes the same choice when the view
 * is tapped.
 */
package hk.daldenix.shuihuzhuan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class StartActivity : AppCompatActivity() {
    /**
     * The no-argument Handler binds to the creating thread's looper, so the delayed task runs on
     * the UI thread.
     */
    private val mHandler = Handler()

    /**
     * Assigned in onCreate before the timer or startMethod can read it.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        val startButton = findViewById<Button>(R.id.startButton)
        startButton.setText(getText(R.string.loading_text))
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The listener is attached before any show() call, so closing the ad always reaches
        // MainActivity.
        mInterstitialAd.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                gotoMainMethod()
            }
        })
        // After a short wait, show the interstitial if ready, otherwise go straight on
        mHandler.postDelayed(Runnable {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                gotoMainMethod()
            }
            // The label changes in both branches, after the ad has been shown or the activity has
            // been started.
            val startButton = findViewById<Button>(R.id.startButton)
            startButton.setText(getString(R.string.start_text))
        }, 2000)
    }

    fun startMethod(view: View) {
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        } else {
            gotoMainMethod()
        }
    }

    /**
     * No finish() is called, so this activity stays on the back stack beneath MainActivity.
     */
    fun gotoMainMethod() {
        val intentMain = Intent(this, MainActivity::class.java)
        startActivity(intentMain)
    }
}
