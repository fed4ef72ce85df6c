/*
 * Base activity that builds its ActivityComponentManager only on the first generatedComponent
 * call. From its constructor it registers AuthInjectionCallback, which reads and sets the injected
 * flag and injects through that component once the context exists.
 */
package app.auth.network;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base Activity that provides a lazy, thread-safe Hilt-generated component.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new AuthInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets later calls skip the lock. The second null check under
        // componentLock stops two racing threads from each creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
