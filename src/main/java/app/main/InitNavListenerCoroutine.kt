/*
 * Wires the main screen's navigation drawer to the signed-in user's record. Invoking it collects
 * the user from the auth store, skipping nulls, and for each record switches to the main thread to
 * fill the drawer header's name and company text and install a new item listener bound to that
 * record. The listener maps each drawer item to a permission flag and writes the outcome into the
 * shared boolean reference. It navigates only when the flag is true, then closes the drawer and
 * shows a denial dialog if the reference holds false.
 */
package app.main

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.navigation.NavigationView
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.ui.main.MainFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class InitNavListenerCoroutine(private val fragment : MainFragment, private val permissionRef: Ref.BooleanRef) {
    suspend operator fun invoke() {
        // collect suspends until the user flow completes, so each later change to the stored user
        // rebuilds the header and the listener.
        fragment.authDao.getUser().filterNotNull().collect(LoginDataCollector(fragment, permissionRef))
    }

    private class LoginDataCollector(private val fragment: MainFragment,
                             private val permissionRef: Ref.BooleanRef) : FlowCollector<LoginResponseModel.LoginData>{

        override suspend fun emit(value: LoginResponseModel.LoginData) {
            // Header views and the listener belong to the UI, so the work moves to the main
            // dispatcher whatever thread the flow emits on.
            withContext(Dispatchers.Main) {
                SetupNavHeaderCoroutine(fragment, permissionRef, value).invoke()
            }
        }

        class SetupNavHeaderCoroutine(private val fragment : MainFragment,
                                      private val permissionRef: Ref.BooleanRef,
                                      private val data: LoginResponseModel.LoginData){
            suspend operator fun invoke() {
                // Header text comes from saved preferences, not from the emitted login data; only
                // the listener uses that record.
                fragment.viewBinding.navigationView.getHeaderView(0)
                    .findViewById<AppCompatTextView>(R.id.name)
                    .text = fragment.appUtils.getPreferencesString("name")

                fragment.viewBinding.navigationView.getHeaderView(0)
                    .findViewById<AppCompatTextView>(R.id.company)
                    .text = fragment.appUtils.getPreferencesString("chart_name")

                // Replacing the listener on each emission means navigation checks the most recent
                // permissions.
                fragment.viewBinding.navigationView.setNavigationItemSelectedListener(
                    NavItemSelectedListener(permissionRef, data, fragment))
            }
        }

        private class NavItemSelectedListener(private val permissionRef: Ref.BooleanRef,
                                              private val data: LoginResponseModel.LoginData,
                                              private val fragment: MainFragment) :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.control_nav -> {
                        // A null flag stores true, so no dialog appears, yet navigation still
                        // needs an explicit true; for example control = null sets the reference to
                        // true and does nothing, while control = false stores false and the dialog
                        // shows.
                        permissionRef.element = data.control?: true
                        if (data.control == true){
                            fragment.monitorReport?.let {
                                fragment.navController.navigate(
                                    MainFragmentDirections.actionMainFragmentToControlFragment(it))
                            }
                        }
                    }
                    R.id.drivers_nav -> {
                        permissionRef.element = data.keys?: true
                        // Navigation also needs a monitor report, passed as the destination's
                        // argument; with none, nothing happens and no dialog shows unless keys is
                        // false.
                        fragment.monitorReport?.let {
                            if (data.keys == true) {
                                fragment.navController.navigate(
                                    MainFragmentDirections.actionMainFragmentToManageDriversFragment(
                                        it
                                    )
                                )
                            }
                        }
                    }

                    R.id.fleet_nav -> {
                        permissionRef.element = data.reports?:true
                        if (data.reports == true){
                            fragment.navController.navigate(
                                ActionOnlyNavDirections(R.id.action_mainFragment_to_fleetStatisticsFragment))
                        }
                    }
                    R.id.notification_nav -> {
                        fragment.navController.navigate(
                            ActionOnlyNavDirections(R.id.action_mainFragment_to_notificationFragment))
                    }

                    R.id.trips_nav -> {
                        permissionRef.element = data.trips?: true
                        if (data.trips == true){
                            fragment.monitorReport?.let {
                                fragment.navController.navigate(
                                    MainFragmentDirections
                                        .actionMainFragmentToTripFragment(it))
                            }
                        }
                    }

                }

                // The drawer closes for every item, including ones the user may not open.
                fragment.viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
                // check if user have permission, if not, show no permission dialog
                if (!permissionRef.element) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(fragment.getString(R.string.permission_denied))
                        .setMessage(fragment.getString(R.string.permission_denied_message))
                        .setPositiveButton(android.R.string.ok, null).show()
                }
                // Returning true marks the item as selected.
                return true
            }
        }
    }
}
