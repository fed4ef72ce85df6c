package com.selmeria.traxxii

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.selmeria.traxxii.ui.auth.AuthDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withNoStoredLoginTheLoginScreenShows() {
        val activity = Robolectric.buildActivity(AuthDestination::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }
}
