/*
 * Keeps the suspended state of a coroutine call on a MapViewModel. When resumed, invokeSuspend
 * stores the incoming value, flags the label as a resumption and re-enters
 * MapViewModel.fetchVehicles with this object, so that call can carry on with the saved label and
 * result.
 */
package app.auth;

import com.selmeria.traxxii.viewmodel.MapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.selmeria.traxxii.viewmodel.MapViewModel",
        f = "MapViewModel.kt",
        l = {155},
        m = "getVehicles"
)
public final class GetVehiclesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final  MapViewModel viewModel;

    public GetVehiclesContinuation( MapViewModel viewModel, Continuation<? super GetVehiclesContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption; the suspension point stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return MapViewModel.fetchVehicles(this.viewModel, this);
    }
}
