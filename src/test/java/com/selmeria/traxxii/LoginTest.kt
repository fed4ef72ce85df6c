/*
 * Drives the login screen end to end under Robolectric against a mock web server. Each test puts
 * canned responses in routes by path, launches the activity and acts on the shown fragment. It
 * then checks the recorded requests, saved preferences, the stored user row and the navigation
 * destination. The @Before step first lets any leftover push-token request finish and empties the
 * snackbar queue, so snackbar checks see only this test's messages. messages() must be installed
 * before the action whose snackbar it watches, because it only records views added after that
 * point.
 */
package com.selmeria.traxxii

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.auth.network.AppUpdateResultListener
import app.auth.network.FcmTokenListener
import app.ui.dialog.AddUrlDialogFragment
import com.google.android.gms.tasks.Tasks
import com.google.android.material.chip.Chip
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.FirebaseMessaging
import com.selmeria.traxxii.model.di.AppApplication
import com.selmeria.traxxii.model.di.modules.DatabaseModule
import com.selmeria.traxxii.ui.auth.LoginFragment
import com.selmeria.traxxii.ui.firebase.FirebaseNotification
import com.selmeria.traxxii.ui.main.MainFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * A token request an earlier test made (one Firebase app serves the whole run) may still fail into
     * this one: let it finish, and forget the snackbar it queued in the process-wide manager.
     */
    @Before
    fun settleEarlierTokenRequests() {
        // The token getter returns the Task of the token request. Waiting until it completes,
        // whether it succeeds or fails, keeps its listeners from firing inside this test.
        val token = FirebaseMessaging.getInstance().token
        waitFor("token request") { token.isComplete }
        // The snackbar manager singleton is reached by reflection with access forced. Both its
        // current and next slots are nulled, so a snackbar queued earlier neither shows nor holds
        // back the ones this test waits for.
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance")
            .apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar"))
            manager.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }

    /**
     * Wraps one user JSON object in the verify endpoint's success envelope. With the default USER,
     * the later checks expect token tok-1 and the stored name and company.
     */
    private fun verified(user: String = USER) = """{"code":200,"status":true,"message":"OK","data":[$user]}"""

    /**
     * Fills both fields through the binding and clicks. The fragment's own validation and request
     * path then run just as they do from the UI.
     */
    private fun LoginFragment.signIn(user: String, password: String) {
        binding.userNameEdit.setText(user)
        binding.passwordEdit.setText(password)
        binding.loginButton.performClick()
    }

    /** The snackbar messages shown from now on. */
    private fun messages() = mutableListOf<String>().also { seen ->
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // A snackbar attached to the content view arrives here as a new child, and every
            // TextView beneath it is collected for its text. Removals are ignored, so the list
            // keeps every message shown since installation.
            override fun onChildViewAdded(parent: View, child: View) { seen += child.all<TextView>().map { it.text.toString() } }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    /** Lets the clock run too, so a message queued behind another one gets its turn. */
    private fun List<String>.await(id: Int) = runClock(context.getString(id)) { context.getString(id) in this }

    /**
     * Opens a separate database handle and reads the first emission of the user flow. Returns null
     * when no user row exists. The handle is closed after each read, so repeated polling leaves no
     * handles open.
     */
    private fun storedUser() = DatabaseModule.provideDataBase(context as AppApplication).let { db ->
        var user: Any? = null
        // The blocking read runs on a plain thread rather than the test thread, which is the main
        // looper thread under Robolectric, and join waits for its result.
        thread { user = runBlocking { db.authDao().getUser().first() } }.join()
        db.close()
        user
    }

    /**
     * The 300 ms header delay keeps the verify request in flight. This lets the progress bar and
     * the disabled button be checked right after the click.
     */
    @Test
    fun loginShowsProgressThenStoresTheUserAndTokenAndOpensTheMap() {
        routes["user/verify"] = MockResponse().setBody(verified()).setHeadersDelay(300, TimeUnit.MILLISECONDS)
        launch()
        val login = shown<LoginFragment>()
        val messages = messages()
        login.signIn("u1", "secret")
        assertEquals(View.VISIBLE, activity.mBinding.progressBar.visibility)
        assertFalse(login.binding.loginButton.isEnabled)

        // Navigation happens only after the verify response is handled, so this wait also orders
        // the request and preference checks after it.
        waitFor("main map") { navController.currentDestination?.id == R.id.mainFragment }
        // The body is compared as parsed JSON, so key order and spacing do not matter.
        assertEquals(mapOf("userId" to "u1", "password" to "secret"), requestsTo("user/verify").single().json())
        assertEquals("tok-1", prefs().getString("token", null))
        assertEquals(listOf("Demo User", "Demo Co"), listOf(prefs().getString("name", null), prefs().getString("chart_name", null)))
        // The user row is polled rather than asserted, since its write can finish after the
        // navigation checked above.
        waitFor("user row") { storedUser() != null }
        assertEquals(View.GONE, activity.mBinding.progressBar.visibility)
        // No Google services here: the push token request fails, and the user is told.
        messages.await(R.string.fail_to_update_token)
    }

    @Test
    fun anEmptyFieldSendsNothingAndABlockedAccountStaysOnLogin() {
        // Flipping the active flag inside the user JSON turns the same success response into a
        // blocked account. This works only while USER contains that exact text.
        routes["user/verify"] = verified(USER.replace("\"active\":true", "\"active\":false"))
        launch()
        val login = shown<LoginFragment>()
        login.signIn("u1", "")
        // The empty password gets the required-field error on its own field, while the filled user
        // name keeps none.
        assertEquals(context.getString(R.string.required_field), login.binding.passwordEdit.error?.toString())
        assertNull(login.binding.userNameEdit.error)
        // Running queued work before checking shows that validation stopped the call, rather than
        // the call merely being pending.
        idle()
        assertTrue(requests.isEmpty())

        // Installed only now, so the list holds the messages of the second attempt alone.
        val messages = messages()
        login.signIn("u1", "secret")
        messages.await(R.string.account_blocked)
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        // A blocked account must leave no token saved and the button enabled for another try.
        assertNull(prefs().getString("token", null))
        assertTrue(login.binding.loginButton.isEnabled)
    }

    @Test
    fun aServerUrlStartingWithHttpIsSavedAndTheNextLoginGoesThere() {
        // A second server on a free local port shares the main server's dispatcher, so the same
        // routes answer there. Only the port tells which server was called.
        val other = MockWebServer().apply { dispatcher = server.dispatcher; start(InetAddress.getByName("127.0.0.1"), 0) }
        routes["user/verify"] = verified()
        launch()
        val login = shown<LoginFragment>()
        login.binding.searchIcon.performClick()
        idle()
        val dialog = login.parentFragmentManager.findFragmentByTag("url") as AddUrlDialogFragment
        val field = dialog.requireDialog().findViewById<EditText>(R.id.url_ed)
        val confirm = dialog.requireDialog().findViewById<View>(R.id.confirm_btn)

        // Same host and port, but with an ftp scheme. The dialog shows the http error and leaves
        // app_url and the change flag as they were.
        field.setText("ftp://${other.hostName}:${other.port}/")
        confirm.performClick()
        idle()
        assertEquals(context.getString(R.string.http_error), field.error?.toString())
        assertEquals(server.url("/").toString(), prefs().getString("app_url", null))
        assertFalse(prefs().getBoolean("is_url_change", false))

        // A valid http address closes the dialog, stores the address and sets is_url_change.
        field.setText(other.url("/").toString())
        confirm.performClick()
        idle()
        assertNull(login.parentFragmentManager.findFragmentByTag("url"))
        assertEquals(other.url("/").toString(), prefs().getString("app_url", null))
        assertTrue(prefs().getBoolean("is_url_change", false))

        login.signIn("u1", "secret")
        waitFor("login request") { requestsTo("user/verify").isNotEmpty() }
        // The request's port shows that the login went to the new server instead of the one the
        // app started with.
        assertEquals(other.port, requestsTo("user/verify").single().requestUrl!!.port)
        other.shutdown()
    }

    @Test
    fun pushTokensGoToTheServer() {
        routes["users/setAndroidToken"] = """{"status":true}"""
        launch()
        // As FirebaseMessaging completes the token request the login screen makes.
        FcmTokenListener(shown()).onComplete(Tasks.forResult("push-1"))
        // Each token produces one request to setAndroidToken. Waiting on the count keeps the two
        // requests in order.
        waitFor("first token") { requestsTo("users/setAndroidToken").size == 1 }
        // A token refresh from the messaging service reaches the same endpoint without going
        // through the login screen.
        Robolectric.buildService(FirebaseNotification::class.java).create().get().onNewToken("push-2")
        waitFor("second token") { requestsTo("users/setAndroidToken").size == 2 }
        // clone() reads each recorded form body without consuming it, so every token appears under
        // androidToken.
        assertEquals(listOf("androidToken=push-1", "androidToken=push-2"),
            requestsTo("users/setAndroidToken").map { it.body.clone().readUtf8() })
    }

    @Test
    fun theChipTellsWhenTheNetworkIsLostAndWhenItReturns() {
        launch()
        val chip: Chip = activity.mBinding.internetDisconnected
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // single() requires exactly one network callback registered with the shadow connectivity
        // manager.
        val callback = shadowOf(connectivity).networkCallbacks.single()
        // Losing network 1 shows the chip with the disconnected text. The same network returning
        // switches the text and keeps the chip shown until a delay hides it.
        callback.onLost(ShadowNetwork.newInstance(1))
        idle()
        assertEquals(listOf(context.getString(R.string.internet_disconnected), View.VISIBLE), listOf(chip.text.toString(), chip.visibility))

        callback.onAvailable(ShadowNetwork.newInstance(1))
        idle()
        assertEquals(listOf(context.getString(R.string.internet_connected), View.VISIBLE), listOf(chip.text.toString(), chip.visibility))
        // The hide runs on the looper clock, which is advanced a second at a time until the chip
        // is gone.
        runClock("chip hidden") { chip.visibility == View.GONE }
    }

    @Test
    fun anUpdateAtLeastADayStaleStartsTheImmediateFlow() {
        launch()
        // With an update available, zero days of staleness must not open the immediate flow but
        // one day must, so the threshold sits at one day.
        for ((days, shown) in listOf(0 to false, 1 to true)) {
            // A fresh fake manager each round keeps one round's flow state out of the next. The
            // argument to setUpdateAvailable is the available version code.
            val store = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2); setClientVersionStalenessDays(days) }
            store.appUpdateInfo.addOnSuccessListener(AppUpdateResultListener(store, activity))
            idle()
            assertEquals("staleness $days", shown, store.isImmediateFlowVisible)
        }
        // With no update available, the flow stays closed.
        val current = FakeAppUpdateManager(activity).apply { setUpdateNotAvailable() }
        current.appUpdateInfo.addOnSuccessListener(AppUpdateResultListener(current, activity))
        idle()
        assertFalse(current.isImmediateFlowVisible)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLoginForTheNextUser() {
        // storeLogin seeds a signed-in session, so launch opens the map directly.
        storeLogin()
        launch()
        shown<MainFragment>().viewBinding.logoutIcon.performClick()
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertNull(prefs().getString("token", null))
        // The user row is removed asynchronously, so its absence is polled.
        waitFor("user row dropped") { storedUser() == null }

        // The route is set only now. The second login gets the same user and token back, showing
        // that the cleared session lets a new user sign in.
        routes["user/verify"] = verified()
        shown<LoginFragment>().signIn("u1", "secret")
        waitFor("main map again") { navController.currentDestination?.id == R.id.mainFragment }
        assertEquals("tok-1", prefs().getString("token", null))
    }
}
