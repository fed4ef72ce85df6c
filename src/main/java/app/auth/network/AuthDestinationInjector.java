/*
 * Contract the activity's component is cast to in order to inject an AuthDestination.
 */
package app.auth.network;

import com.selmeria.traxxii.ui.auth.AuthDestination;

public interface AuthDestinationInjector {
   void injectAuthDestination(AuthDestination authDestination);
}
