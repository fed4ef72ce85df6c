/*
 * A DialogFragment base that wires Hilt injection by hand. On attach, it wraps the host context
 * and creates the fragment component lazily. It then injects fields exactly once through
 * AppUrlDialogInjector, which assumes the instance is an AddUrlDialogFragment. getContext and the
 * layout inflater hand out the wrapped context, so views inflated here can reach the component.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {

  // Context wrapper handed out by getContext()
  public ContextWrapper contextWrapper;

  // volatile for double check locking
  public volatile FragmentComponentManager componentManager;
  /**
   * The monitor for the double-checked creation in generatedComponent.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting. Both onAttach overloads call injectIfNecessary, and this flag makes the
   * second call a no-op.
   */
  public boolean injected = false;

  /**
   * Idempotent, so it is safe from getContext and from both onAttach overloads.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper already built for another activity means the fragment was reattached to a new one.
    // That is refused because the injected objects belong to the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Wrap the inflater's context so that views inflated here can be injected
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The field is volatile, so the unlocked first check sees a fully built manager. The lock
    // ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void injectIfNecessary() {
    if (!injected) {
        injected = true;
        ((AppUrlDialogInjector)(generatedComponent())).injectAppUrlDialog((AddUrlDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached and no wrapper exists. Once built, the wrapper
    // is returned even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      // Return null as the super impl would
      return null;
    }

    initContextWrapper();

    return contextWrapper;
  }
}
