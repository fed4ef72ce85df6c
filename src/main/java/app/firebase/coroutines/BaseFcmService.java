/*
 * Lazily creates a Hilt service component manager and injects the service once, when it is
 * created. generatedComponent builds the ServiceComponentManager on its first call under
 * double-checked locking. onCreate casts that component to FirebaseNotificationInjector and
 * injects before the messaging service's own onCreate runs.
 */
package app.firebase.coroutines;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selmeria.traxxii.ui.firebase.FirebaseNotification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFcmService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * Volatile, because the first null check in generatedComponent runs without the lock and must
     * see a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {

        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {

        if (!injected) {
            // The flag is set before injecting, so a repeated onCreate on the same instance
            // injects nothing more.
            injected = true;
            FirebaseNotificationInjector firebaseNotificationInjector
                    = (FirebaseNotificationInjector) generatedComponent();
            // The cast requires the concrete service to be a FirebaseNotification.
            firebaseNotificationInjector.injectFirebaseNotification((FirebaseNotification)this);
        }
        super.onCreate();
    }
}
