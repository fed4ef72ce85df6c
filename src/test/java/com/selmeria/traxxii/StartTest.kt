/*
 * Checks the start destination: the login screen when no login is stored, and the main map when
 * one is.
 */
package com.selmeria.traxxii

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun withNoStoredLoginTheLoginScreenShows() {
        launch()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
    }

    @Test
    fun withAStoredLoginTheMainMapShows() {
        storeLogin()
        launch()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
    }
}
