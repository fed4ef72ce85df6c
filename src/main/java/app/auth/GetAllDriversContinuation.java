/*
 * Keeps the suspended state of a coroutine call on a ManageDriversViewModel, with an extra slot
 * for a value held across the pause. When resumed, invokeSuspend saves the incoming value, flags
 * the label as a resumption and re-enters ManageDriversViewModel.fetchDrivers with this object as
 * its continuation.
 */
package app.auth;

import com.selmeria.traxxii.viewmodel.ManageDriversViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.selmeria.traxxii.viewmodel.ManageDriversViewModel",
        f = "ManageDriversViewModel.kt",
        l = {114},
        m = "getAllDrivers"
)
public final class GetAllDriversContinuation extends ContinuationImpl {
    // Declared for a value kept across the suspension; this class itself never reads or writes it.
    public Object spilledLocal;
    public Object result;
    public int label;
    public final   ManageDriversViewModel viewModel;
    public GetAllDriversContinuation( ManageDriversViewModel viewModel, Continuation<? super GetAllDriversContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption; the lower bits of label still name where the call
        // paused.
        this.label |= Integer.MIN_VALUE;
        return ManageDriversViewModel.fetchDrivers(this.viewModel, this);
    }
}
