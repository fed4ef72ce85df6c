package app.statistics

import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment
import com.selmeria.traxxii.viewmodel.StatisticViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetStatisticsLoader(
    val fragment: StatisticsSelectDateFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        (fragment.viewModelDelegate.value as StatisticViewModel).apply {
            // The date range is read from the binding at call time. The observer goes with the
            // fragment's view.
            getFleetStatistic(fragment.mBinding.startDateInput, fragment.mBinding.endDateInput)?.observe(
                fragment.viewLifecycleOwner,
                StatisticsSelectDateObserver(fragment)
            )
        }

    }
}
