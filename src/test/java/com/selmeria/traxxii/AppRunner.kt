/*
 * Runs the real launcher activity under Robolectric as a manual check and prints every visible
 * text. startProcess must run before the activity is built, so that Firebase is set up. An
 * optional app.url system property is committed into app_preferences first, so the app reads that
 * address when it starts.
 */
package com.selmeria.traxxii

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.selmeria.traxxii.ui.auth.AuthDestination
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What Android does at process start and Robolectric does not: it creates the merged manifest's
 * FirebaseInitProvider, which sets Firebase up from the app's own option strings.
 */
fun startProcess() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.selmeria.traxxii.firebaseinitprovider")
}

/**
 * Starts the app in its host, Robolectric, and prints what the first screen shows:
 *   mvn -B test -Dtest=AppRunner [-Dapp.url=http://127.0.0.1:8080/]
 * (not a test: surefire runs it only when named). app.url stands for the server URL dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        // Only when the property is given. Otherwise the store keeps whatever server address it
        // already holds. is_url_change is set together with the address.
        System.getProperty("app.url")?.let {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .edit().putString("app_url", it).putBoolean("is_url_change", true).commit()
        }
        startProcess()
        val activity = Robolectric.buildActivity(AuthDestination::class.java).setup().get()
        // Runs pending main-thread work, such as posted fragment transactions, so the first screen
        // is in place before printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}: what the screen shows ==")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown) return
        // Text and hint print as separate lines and blank ones are dropped. An empty field with a
        // hint prints only the hint.
        if (view is TextView) listOf(view.text, view.hint).filterNot { it.isNullOrBlank() }
            .forEach { println("${view.javaClass.simpleName}: $it") }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
