package app.firebase.coroutines;

import com.selmeria.traxxii.ui.firebase.FirebaseNotification;

// Injection hook for FirebaseNotification, reached through the generated component
public interface FirebaseNotificationInjector {

    /**
     * Called once per service from BaseFcmService.onCreate, with the service cast to
     * FirebaseNotification.
     */
    void injectFirebaseNotification(FirebaseNotification firebaseNotification);
}
