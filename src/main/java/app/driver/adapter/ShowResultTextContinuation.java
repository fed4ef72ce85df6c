package app.driver.adapter;

import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the suspended state of showTemporaryMessage. L$0 keeps a value across the suspension, result
 * takes the resumed value, and label tracks where to resume.
 */
@DebugMetadata(c = "com.selmeria.traxxii.ui.drivers.ManageDriversFragment", f = "ManageDriversFragment.kt", l = {161}, m = "showResultText")
public final class ShowResultTextContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ManageDriversFragment this$0;

    public ShowResultTextContinuation(ManageDriversFragment manageDriversFragment, Continuation<? super ShowResultTextContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = manageDriversFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call for showTemporaryMessage
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so showTemporaryMessage picks up its saved state from here.
        return ManageDriversFragment.showTemporaryMessage(this.this$0, 0, null, this);
    }
}
