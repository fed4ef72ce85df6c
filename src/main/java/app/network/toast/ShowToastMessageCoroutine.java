/*
 * Shows a message as a long Toast, using the context held by the given NetworkResponseCall. The
 * call and message are captured values: create copies them into a new instance, and invoke runs
 * that copy's body at once. The body has no suspension points.
 */
package app.network.toast;

import android.widget.Toast;

import com.selmeria.traxxii.model.network_utils.remote.NetworkResponseCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.selmeria.traxxii.model.network_utils.remote.NetworkResponseCall$showToastMessage$1",
   f = "NetworkResponseCall.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowToastMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final NetworkResponseCall responseCall;
   public final String message;

   public ShowToastMessageCoroutine(NetworkResponseCall responseCall, String message, Continuation<? super ShowToastMessageCoroutine> completion) {
      super(2, (Continuation) completion);
      this.responseCall = responseCall;
      this.message = message;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowToastMessageCoroutine(this.responseCall, this.message, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((ShowToastMessageCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown here, so no toast appears.
      ResultKt.throwOnFailure(result);
      // Toast.makeText needs a thread with a Looper, so this must be started on such a thread, for
      // example the main dispatcher.
      Toast.makeText(this.responseCall.context, this.message, Toast.LENGTH_LONG).show();
      return Unit.INSTANCE;
   }
}
