/*
 * Drives the auth screen's connectivity chip from system network callbacks, posting view changes
 * through MainScope, which runs them on the main thread. onAvailable shows a green connected label
 * and hides the chip two seconds later, while onLost cancels that pending hide and shows the chip
 * in red with the disconnected label. The two callbacks share hideJob, so a loss during the
 * two-second window keeps the banner visible.
 */
package app.auth.network

import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import com.selmeria.traxxii.R
import com.selmeria.traxxii.ui.auth.AuthDestination
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthNetworkCallback(val destination: AuthDestination) : ConnectivityManager.NetworkCallback() {
    // The pending hide of the "connected" state; a loss before it runs cancels it.
    private var hideJob: Job? = null

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        hideJob = MainScope().launch {
            destination.mBinding.internetDisconnected.text = destination.getString(R.string.internet_connected)
            destination.mBinding.internetDisconnected.setChipBackgroundColorResource(R.color.green)
            // Show the "connected" state briefly before hiding the banner
            delay(2000)
            destination.mBinding.internetDisconnected.visibility = View.GONE
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        MainScope().launch {
            hideJob?.cancel()
            destination.mBinding.internetDisconnected.text = destination.getString(R.string.internet_disconnected)
            destination.mBinding.internetDisconnected.setChipBackgroundColorResource(R.color.red)
            destination.mBinding.internetDisconnected.visibility = View.VISIBLE
        }
    }
}
