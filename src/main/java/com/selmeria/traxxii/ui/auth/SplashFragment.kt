/*
 * Chooses the first real screen from the stored session token and leaves the move to the nav
 * controller.
 */
package com.selmeria.traxxii.ui.auth

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.auth.network.ActionSplashToMainFragment
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt

/**
 * Start destination: a stored login token leads to the main map, otherwise to the login screen.
 */
class SplashFragment(private val appUtils: AppUtils) : Fragment() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume. An empty token counts as missing, as it is after clearAllData
        // removes it.
        if (!appUtils.getPreferencesString(ConstantsKt.TOKEN).isNullOrEmpty())
            findNavController().navigate(ActionSplashToMainFragment())
        else findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
    }
}
