/*
 * AuthInjectionCallback is registered by InjectableActivity's constructor and runs when the
 * activity gets its context. It casts the activity's component to AuthDestinationInjector and
 * injects the activity as an AuthDestination.
 */
package app.auth.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selmeria.traxxii.ui.auth.AuthDestination;

/**
 * Injects the {@link AuthDestination} once, when its context first becomes available.
 */
public class AuthInjectionCallback implements OnContextAvailableListener {
   public final InjectableActivity activity;

   @Override
   public void onContextAvailable(Context context) {
      InjectableActivity activity = this.activity;
      // The shared injected flag turns any later context callback into a no-op. The cast to
      // AuthDestination fails unless the concrete activity is one.
      if (!activity.injected) {
         activity.injected = true;
         ((AuthDestinationInjector) activity.generatedComponent()).injectAuthDestination((AuthDestination) activity);
      }
   }

   public AuthInjectionCallback(InjectableActivity activity) {
      this.activity = activity;
   }
}
