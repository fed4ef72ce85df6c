/*
 * Runs a coroutine body that clears the fragment's auth table through authDao.dropTable(). create
 * builds a fresh instance bound to the same fragment for each launch, and invoke runs that new
 * instance at once. The body has no suspension point, so it completes in a single invokeSuspend
 * call.
 */
package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selmeria.traxxii.ui.main.MainFragment$initListeners$2$1", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class DropTableAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainFragment mainFragment;

    public DropTableAction(MainFragment mainFragment, Continuation<? super DropTableAction> continuation) {
        super(2, (Continuation) continuation);
        this.mainFragment = mainFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own lambda object, so no coroutine state is shared between launches.
        return (Continuation) new DropTableAction(this.mainFragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DropTableAction) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any table is
        // dropped.
        ResultKt.throwOnFailure(result);
        this.mainFragment.authDao.dropTable();
        return Unit.INSTANCE;
    }
}
