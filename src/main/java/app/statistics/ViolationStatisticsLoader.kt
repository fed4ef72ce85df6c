package app.statistics

import com.selmeria.traxxii.ui.statistics.FleetStatisticsFragment
import com.selmeria.traxxii.viewmodel.StatisticViewModel

class ViolationStatisticsLoader(val fragment: FleetStatisticsFragment) {

    suspend operator fun invoke() {

        (fragment.statisticViewModel.value as StatisticViewModel).apply {
            // The activity is the lifecycle owner, so this observer outlives the fragment's view.
            // A null LiveData observes nothing.
            getViolationStatistic()?.observe(
                fragment.requireActivity(),
                FleetViolationFalseObserver(fragment)
            )
        }

    }
}
