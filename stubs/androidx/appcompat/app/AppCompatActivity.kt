// Stand-in for AndroidX AppCompat (served only as an AAR): a plain Activity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
