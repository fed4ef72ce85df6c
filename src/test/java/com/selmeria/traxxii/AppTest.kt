package com.selmeria.traxxii

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selmeria.traxxii.model.di.AppApplication
import com.selmeria.traxxii.model.di.modules.DatabaseModule
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.ui.auth.AuthDestination
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Base of the job tests: the API answered by a MockWebServer on 127.0.0.1 that the app reaches
 * through its own server setting (app_url), and the app started as its users start it.
 */
abstract class AppTest {
    val server = MockWebServer()
    val context: Context get() = ApplicationProvider.getApplicationContext()
    lateinit var activity: AuthDestination
    lateinit var controller: ActivityController<AuthDestination>

    /** Answers by path (without the query): a JSON body, or a whole MockResponse. */
    val routes = mutableMapOf<String, Any>()
    /**
     * Copy-on-write, because the server's dispatcher threads add requests while the test thread
     * reads and filters them.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startServer() {
        // Firebase has to exist before the app starts.
        startProcess()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // Keys are paths without the leading slash, so a request to /report/monitor?x=1
                // matches report/monitor. A path with no route gets a 404 whose body has status
                // false.
                return when (val answer = routes[request.requestUrl!!.encodedPath.trimStart('/')]) {
                    is MockResponse -> answer
                    is String -> MockResponse().setBody(answer)
                    else -> MockResponse().setResponseCode(404).setBody("""{"status":false,"message":"Not found"}""")
                }
            }
        }
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // commit rather than apply, so the address is stored before the activity reads it. The URL
        // ends in a slash, as Retrofit base URLs require.
        prefs().edit().putString("app_url", server.url("/").toString()).commit()
    }

    @After
    fun stopServer() = server.shutdown()

    fun prefs() = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** A stored login, as the login screen leaves it: the token, the names and the user's row. */
    fun storeLogin(userJson: String = USER) {
        // One JSON fills both the preference values and the database row, so the two agree.
        val user = Gson().fromJson(userJson, LoginResponseModel.LoginData::class.java)
        prefs().edit().putString("token", user.token).putString("name", user.name).putString("chart_name", user.chartName).commit()
        val database = DatabaseModule.provideDataBase(context as AppApplication)
        // Room refuses main-thread queries by default, so the insert runs on a worker thread. join
        // waits for it before the database is closed.
        thread { database.authDao().addUser(user) }.join()
        database.close()
    }

    fun launch(): AuthDestination {
        // setup drives the activity through creation to the resumed, visible state.
        controller = Robolectric.buildActivity(AuthDestination::class.java).setup()
        activity = controller.get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (requests run on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // Each round runs main-thread work, checks the condition, then sleeps 10 ms. Results
        // posted from background threads are delivered this way. fail throws once timeoutMs has
        // passed.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Compares paths without the query, as the dispatcher does, so polls with different parameters
     * are all counted.
     */
    fun requestsTo(path: String) = requests.filter { it.requestUrl!!.encodedPath.trimStart('/') == path }

    /**
     * Looks up the nav host fragment on every read, so it always reflects the current activity.
     */
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    companion object {
        /**
         * The default stored login: a token, and permission flags set to true.
         */
        const val USER = """{"id":1,"userId":"u1","name":"Demo User","chartName":"Demo Co","token":"tok-1",
            "active":true,"control":true,"drivers":true,"trips":true,"reports":true,"monitor":true,"keys":true}"""
    }
}
