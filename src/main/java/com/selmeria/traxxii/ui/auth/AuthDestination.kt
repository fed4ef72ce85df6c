/*
 * Launcher activity that shows the navigation host layout with a progress bar and reacts to
 * connectivity and store updates. onCreate inflates the binding before anything uses it. It then
 * registers AuthNetworkCallback for any network and asks the Play Core update manager for update
 * info, which it hands to AppUpdateResultListener. onDestroy unregisters the same callback
 * instance. Fragments reach showProgress and hideProgress by casting their context to
 * OnProgressLoadingListener.
 */
package com.selmeria.traxxii.ui.auth

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import app.auth.network.AppUpdateResultListener
import app.auth.network.AuthNetworkCallback
import app.auth.network.InjectableActivity
import app.databinding.ChipProgressBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener
import com.selmeria.traxxii.model.utils.AppUtils

/**
 * Launcher activity: hosts the navigation graph, the connectivity chip and the progress view, and
 * checks the store for a newer version.
 */
class AuthDestination : InjectableActivity(), OnProgressLoadingListener {
    lateinit var appUtils: AppUtils
    lateinit var mBinding: ChipProgressBinding
    /**
     * One instance is kept for the activity's whole life, because unregistering needs the same
     * object that was registered.
     */
    private val networkCallback = AuthNetworkCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ChipProgressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        // The update lookup runs asynchronously, and only a successful lookup reaches the
        // listener.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateResultListener(appUpdateManager, this))
    }

    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    override fun showProgress() {
        // Needs onCreate to have run first, because mBinding is lateinit.
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mBinding.progressBar.visibility = View.GONE
    }
}
