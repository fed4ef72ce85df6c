/*
 * Keeps the suspended state of a coroutine call on a ManageDriversViewModel: the value it resumes
 * with, a label for its suspension point, and the view model. When resumed, invokeSuspend stores
 * the value, flags the label and calls ManageDriversViewModel.fetchVehicleDrivers again with this
 * object, so the call carries on from where it stopped.
 */
package app.auth;

import com.selmeria.traxxii.viewmodel.ManageDriversViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.selmeria.traxxii.viewmodel.ManageDriversViewModel",
        f = "ManageDriversViewModel.kt",
        l = {98},
        m = "getActiveVehicles"
)
public final class GetActiveVehiclesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final  ManageDriversViewModel viewModel;
    public GetActiveVehiclesContinuation( ManageDriversViewModel viewModel, Continuation<? super GetActiveVehiclesContinuation> completion) {

        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, while the lower bits still hold
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return ManageDriversViewModel.fetchVehicleDrivers(this.viewModel, null, this);
    }
}
