// Stand-in for androidx.appcompat's AppCompatActivity (served only as an Android .aar): a plain Activity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
