/*
 * Keeps the suspended state of a coroutine call on a MapViewModel: the resume value, a label for
 * the suspension point and the view model. When resumed, invokeSuspend records the value, flags
 * the label and calls MapViewModel.fetchCarMonitor again with this object.
 */
package app.auth;

import com.selmeria.traxxii.viewmodel.MapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.selmeria.traxxii.viewmodel.MapViewModel",
        f = "MapViewModel.kt",
        l = {142},
        m = "getMonitor"
)
public final class GetMonitorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final   MapViewModel viewModel;

    public GetMonitorContinuation( MapViewModel viewModel, Continuation<? super GetMonitorContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit flags a resumption without losing the stored suspension point.
        this.label |= Integer.MIN_VALUE;
        return MapViewModel.fetchCarMonitor(this.viewModel, this);
    }
}
