/*
 * Shows notifications in a divided RecyclerView, starts NotificationLoader once the fragment is
 * started, and navigates to the trip map when a row is clicked. The fragment is the adapter's
 * click listener, so NotificationAdapter reports rows back through onItemClicked.
 */
package com.selmeria.traxxii.ui.notification

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.selmeria.traxxii.R
import app.fragment.BaseProgressFragment
import app.notification.ActionNotificationFragmentToDisplayTripMap
import app.notification.BackClickListener
import app.notification.NotificationAdapter
import app.notification.NotificationLoader
import app.databinding.NotificationBinding
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.viewmodel.NotificationViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

class NotificationFragment : BaseProgressFragment(R.layout.fragment_notification), OnAdapterItemClicked {

    val mBinding by viewBinding(NotificationBinding::bind)
    lateinit var mNotificationAdapter: NotificationAdapter
    /**
     * Scoped to nav_graph, so the same NotificationViewModel is shared with other destinations of
     * that graph while it stays on the back stack.
     */
    val viewModel = hiltNavGraphViewModels<NotificationViewModel>(R.id.nav_graph)


    /**
     * called when view hierarchy is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list's size does not change with adapter contents, so item changes skip a full
        // relayout.
        mBinding.notificationList.setHasFixedSize(true)
        mBinding.waitingCommand.visibility = View.GONE
        mBinding.notificationList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        mNotificationAdapter = NotificationAdapter(this)
        mBinding.notificationList.adapter = mNotificationAdapter
        mBinding.notificationToolbar.date.visibility = View.GONE
        mBinding.notificationToolbar.title.text = getString(R.string.notifications)
        // The block runs once the lifecycle reaches STARTED and is paused whenever it drops below
        // that state.
        lifecycleScope.launchWhenStarted(NotificationLoader(this@NotificationFragment))
        mBinding.notificationToolbar.backButton.setOnClickListener(BackClickListener(this))
    }

    override fun onItemClicked(position: Int, item: Any?) {
        // Rows must carry MonitorData; any other item, or null, throws ClassCastException here.
        item as MonitorReportModel.MonitorData
        findNavController().navigate(
            ActionNotificationFragmentToDisplayTripMap(
                true,
                item, null, -1
            )
        )
    }
}
