/*
 * Checks the Room user table through the DAO from Hilt's component. It also checks that the login
 * screen and the nav graph share one AuthViewModel holding the singleton AppUtils and APIServices.
 * The database test runs on Dispatchers.IO because Room rejects main-thread queries. It starts
 * collecting the user flow before the insert, so the first emission is the empty table and the
 * second is the stored user.
 */
package com.selmeria.traxxii

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.selmeria.traxxii.model.di.AppApplication
import com.selmeria.traxxii.model.di.DaggerAppApplication_HiltComponents_SingletonC
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.ui.auth.LoginFragment
import com.selmeria.traxxii.viewmodel.AuthViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Hilt component's user database and view models. */
@RunWith(RobolectricTestRunner::class)
class AuthDatabaseTest : AppTest() {
    /**
     * A getter, so it reads the application's component each time it is used.
     */
    private val component get() = (context as AppApplication).generatedComponent() as DaggerAppApplication_HiltComponents_SingletonC

    @Test
    fun aStoredUserComesBackThroughTheFlowAndIsGoneAfterDropTable() = runBlocking(Dispatchers.IO) {
        val dao = component.authDaoProvider.get()
        val user = Gson().fromJson(USER_ALL, LoginResponseModel.LoginData::class.java)
        // Completed on the first emission, which shows the collector is subscribed before the
        // insert happens.
        val emitted = CompletableDeferred<Unit>()
        // take(2) ends the collection after the empty-table value and the inserted user.
        val emissions = async { dao.getUser().onEach { emitted.complete(Unit) }.take(2).toList() }
        emitted.await()
        dao.addUser(user)
        // A missing second emission fails the test after 5 seconds instead of hanging it.
        assertEquals(listOf(null, user), withTimeout(5_000) { emissions.await() })
        dao.dropTable()
        // first returns the current value, which is null once the table is dropped.
        assertNull(dao.getUser().first())
    }

    @Test
    fun theLoginScreenGetsTheViewModelOfTheNavGraph() {
        launch()
        // No login is stored, so the splash screen moves on to login and the nav host's primary
        // fragment is the LoginFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as LoginFragment
        val entry = navController.getBackStackEntry(R.id.nav_graph)
        // Built against the nav_graph back-stack entry, as hiltNavGraphViewModels does. Any other
        // scope would give a different instance.
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory.create(activity, entry)).get(AuthViewModel::class.java)
        assertSame(viewModel, fragment.viewModel.value)
        assertSame(component.appUtilsProvider.get(), viewModel.appUtils)
        assertSame(viewModel.appUtils, fragment.appUtils)
        assertSame(component.aPIServicesProvider.get(), viewModel.apiServices)
    }

    companion object {
        /** Every column set, neighbours of one type told apart, so a mix-up of columns shows. */
        const val USER_ALL = """{"accident":true,"active":false,"admin":true,"afterDuty":false,"androidToken":"a",
            "badge":1,"chart":2,"chartName":"c","control":true,"createdOn":"2021-01-02","dateFormat":"d","distance":false,
            "drivers":true,"eMail":"e","eventsLog":false,"fuelrequest":true,"geoData":false,"iOsToken":"i","id":7.5,
            "insurance":true,"keys":false,"landmark":true,"license":false,"maintinance":true,"manage":false,"mobile":"m",
            "monitor":true,"name":"n","orders":false,"permission":3,"playback":true,"reports":false,"settings":true,
            "smsToDriver":false,"team":4,"token":"t","tools":true,"tracking":false,"trips":true,"userId":"u",
            "users":false,"vehicleRequest":true,"vehicles":false,"violation":true,"washRequest":false,"weekend":true}"""
    }
}
