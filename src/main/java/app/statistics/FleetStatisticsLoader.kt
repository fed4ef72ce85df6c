package app.statistics

import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment
import com.selmeria.traxxii.viewmodel.StatisticViewModel

class FleetStatisticsLoader(val fragment: StatisticsSelectDateFragment) {

    suspend operator fun invoke() {

        (fragment.viewModelDelegate.value as StatisticViewModel).apply {
            // The date range is read from the binding at call time. The activity-owned observer
            // outlives the fragment's view.
            getFleetStatistic(fragment.mBinding.fromDate, fragment.mBinding.toDate)?.observe(
                fragment.requireActivity(),
                StatisticsSelectDateObserver(fragment)
            )
        }

    }
}
