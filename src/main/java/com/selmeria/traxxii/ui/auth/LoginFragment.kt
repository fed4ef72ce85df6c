/*
 * Login screen that inflates its data-binding layout, hands itself to the binding, and shows
 * progress while the shared loading flag is true. Its AppUtils and AuthDao come in through the
 * constructor. Its AuthViewModel is scoped to the nav_graph back-stack entry, so screens in that
 * graph share one instance.
 */
package com.selmeria.traxxii.ui.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.auth.network.LoginProgressObserver
import app.databinding.LoginFragmentBinding
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.database.AuthDao
import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.viewmodel.AuthViewModel

class LoginFragment(
    @JvmField val appUtils: AppUtils,
    @JvmField val authDao: AuthDao
) : Fragment() {
    lateinit var binding: LoginFragmentBinding
    lateinit var mProgress: OnProgressLoadingListener
    /**
     * The view model is created on first access, which has to come after the fragment sits inside
     * the graph's navigation host.
     */
    @JvmField val viewModel: Lazy<AuthViewModel> = hiltNavGraphViewModels(R.id.nav_graph)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement OnProgressLoadingListener, otherwise this cast
        // throws.
        mProgress = context as OnProgressLoadingListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setFragment(this)
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is added when the view is recreated.
        appUtils.loading.observe(viewLifecycleOwner, LoginProgressObserver(this))
    }
}
