package app.statistics

import com.selmeria.traxxii.ui.statistics.FleetStatisticsFragment
import com.selmeria.traxxii.viewmodel.StatisticViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViolationStatisticsLoader(
    val fragment: FleetStatisticsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        (fragment.statisticViewModel.value as StatisticViewModel).apply {
            // The fragment's view is the lifecycle owner, so this observer goes with the view.
            // A null LiveData observes nothing.
            getViolationStatistic()?.observe(
                fragment.viewLifecycleOwner,
                ViolationStatisticsObserver(fragment)
            )
        }

    }
}
