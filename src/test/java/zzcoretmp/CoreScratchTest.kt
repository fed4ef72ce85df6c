package zzcoretmp

import androidx.lifecycle.ViewModelProvider
import com.selmeria.traxxii.ui.auth.AuthDestination
import com.selmeria.traxxii.ui.firebase.FirebaseNotification
import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost
import com.selmeria.traxxii.viewmodel.MapViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CoreScratchTest {
    @Test fun start() {
        val controller = Robolectric.buildActivity(AuthDestination::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertNotNull(activity.appUtils)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<CustomNavHost>().first()
        assertNotNull(host.factory)
        val entry = host.navController.getBackStackEntry(com.selmeria.traxxii.R.id.nav_graph)
        val vm = ViewModelProvider(entry, androidx.hilt.navigation.HiltViewModelFactory.create(activity, entry)).get(MapViewModel::class.java)
        assertNotNull(vm)
        println("CURRENT " + host.navController.currentDestination)
        val svc = Robolectric.buildService(FirebaseNotification::class.java).create().get()
        assertNotNull(svc.apiServices); assertNotNull(svc.okHttpClient)
    }
}
