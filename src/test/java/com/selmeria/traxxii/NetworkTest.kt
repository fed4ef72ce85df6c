/*
 * Runs the API service from the Hilt singleton component against the local mock server and reads
 * each call's outcome as a NetworkResponse value. Routes set per path decide what the server
 * answers, and requestsTo reads back what was sent. Preferences saved through the component's app
 * utilities change the token header and the base URL. The tests cover success, failures returned
 * as values with a toast, and a base URL saved under app_url.
 */
package com.selmeria.traxxii

import com.selmeria.traxxii.model.di.AppApplication
import com.selmeria.traxxii.model.di.DaggerAppApplication_HiltComponents_SingletonC
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The APIServices the Hilt component provides, against the MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {
    /**
     * Cast to the generated component so each provider can be fetched directly; as a getter it is
     * read from the current context on every use.
     */
    private val component get() = (context as AppApplication).generatedComponent() as DaggerAppApplication_HiltComponents_SingletonC

    private fun profile() = runBlocking { component.aPIServicesProvider.get().getProfile() }

    @Test
    fun aCallReachesItsCallerAsSuccessWithTheStoredToken() {
        routes["users/profile"] = """{"status":true,"message":"ok","data":[$USER]}"""
        profile()
        component.appUtilsProvider.get().savePreferencesString("token", "tok-1")
        val result = profile()
        assertEquals("Demo User", ((result as NetworkResponse.Success).body as LoginResponseModel).data!![0].name)
        // The first call ran before the token was saved and sent an empty Authorization header,
        // and the second sends tok-1, so the header comes from preferences on each request.
        assertEquals(listOf("", "tok-1"), requestsTo("users/profile").map { it.getHeader("Authorization") })
    }

    @Test
    fun failuresComeBackAsValuesWithTheirToast() {
        routes["users/profile"] = MockResponse().setResponseCode(401).setBody("""{"status":false,"message":"Session expired"}""")
        assertEquals(401, (profile() as NetworkResponse.ApiError).code)
        waitFor("server message toast") { ShadowToast.getTextOfLatestToast() == "Session expired" }

        routes["users/profile"] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        assertTrue(profile() is NetworkResponse.NetworkError)
        waitFor("ops_error toast") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.ops_error) }

        routes["users/profile"] = MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>")
        // A 502 with an HTML body, not JSON, becomes UnknownError rather than ApiError.
        assertTrue(profile() is NetworkResponse.UnknownError)
    }

    @Test
    fun aUrlSavedAsAppUrlIsTheOneUsed() {
        val appUtils = component.appUtilsProvider.get()
        appUtils.savePreferencesString("app_url", server.url("/v2").toString())
        routes["v2/users/profile"] = """{"status":true,"data":[]}"""
        // A service is built here rather than taken from the component, so the app_url saved just
        // before is the base it uses; the route carries the v2 prefix because that URL does.
        val result = runBlocking { appUtils.createDefaultWebService(component.okHttpClientProvider.get()).getProfile() }
        assertTrue(result is NetworkResponse.Success)
    }
}
