/*
 * Persists a successful login in the background. The body stores the response's first user entry
 * through the fragment's AuthDao, sets the is_new setting flag to true, and saves the login token
 * as a preference string. LoginResponseObserver launches it on the IO dispatcher just before
 * navigating away, passing the response and its first entry, so the writes may finish after
 * navigation. The body has no suspension points and runs straight through.
 */
package app.auth.network;

import com.selmeria.traxxii.model.database.AuthDao;
import com.selmeria.traxxii.model.response.auth.LoginResponseModel;
import com.selmeria.traxxii.model.response.auth.LoginResponseModel.LoginData;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.ui.auth.LoginFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.selmeria.traxxii.ui.auth.LoginFragment$saveData$1",
   f = "LoginFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveLoginDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final LoginFragment fragment;
   public final LoginResponseModel response;
   public final LoginData loginData;

   public SaveLoginDataCoroutine(LoginFragment fragment, LoginResponseModel response, LoginData loginData, Continuation<? super SaveLoginDataCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
      this.response = response;
      this.loginData = loginData;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance holding the same fragment, response and entry, so each start runs
      // from a new object.
      return (Continuation<Unit>) (Continuation) new SaveLoginDataCoroutine(this.fragment, this.response, this.loginData, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Starting the coroutine creates that instance and runs its body with Unit as the initial
      // result.
      return ((SaveLoginDataCoroutine) (Continuation) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AuthDao authDao = this.fragment.authDao;
      // Rereads element 0 of the response rather than using loginData. checkNotNull throws if that
      // element is null, and then nothing is stored.
      LoginData firstUser = this.response.getData().get(0);
      Intrinsics.checkNotNull(firstUser);
      authDao.addUser(firstUser);
      this.fragment.appUtils.saveSettingPreferencesBoolean("is_new", true);
      AppUtils appUtils = this.fragment.appUtils;
      LoginData data = this.loginData;
      String token;
      if (data != null) {
         token = data.getToken();
      } else {
         token = null;
      }

      // A missing entry or token saves an empty string, which AuthRequestInterceptor then sends as
      // the Authorization value.
      if (token == null) {
         token = "";
      }

      appUtils.savePreferencesString("token", token);
      return Unit.INSTANCE;
   }
}
