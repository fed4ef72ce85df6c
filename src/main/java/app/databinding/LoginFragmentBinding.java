/*
 * Data binding for the login fragment layout. The constructor maps the layout into six slots and
 * wires two IndexedClickListener instances whose ids 1 and 2 route back to onItemClick.
 * executeBindings attaches those listeners whenever bit 0x2 is pending. Clicks read the fragment
 * field when they happen, so they do nothing until setFragment has supplied one. A login click
 * validates both inputs, may rebuild the API service, launches a coroutine in the view model's
 * scope and observes the view model's loginResult.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.auth.LoginFragment;
import com.selmeria.traxxii.viewmodel.AuthViewModel;

import app.auth.LoginCoroutine;
import app.auth.network.LoginResponseObserver;
import app.ui.dialog.AddUrlDialogFragment;
import app.util.click.IndexedClickListener;

import java.util.Arrays;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class LoginFragmentBinding extends LoginBindingBase implements IndexedClickListener.IndexedClickCallback {
  /**
   * Maps ids of untagged views to slots in the bindings array. Slots 0 to 2 come from tagged
   * views, so this table uses 3 to 5, all below the size 6 given to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView, 3);
    sViewsWithIds.put(R.id.user_name_ed, 4);
    sViewsWithIds.put(R.id.password_ed, 5);
  }
  // views
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final android.view.View.OnClickListener loginClickListener;
  @NonNull
  public final android.view.View.OnClickListener urlClickListener;

  // internal values
  public long pendingFlags = -1L;

  public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-element array from binding tags and the id table. The private
    // constructor then picks views out of it by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing here is observed. Slots go in as 3 image, 1 button, 5
    // password, 4 user name, matching LoginBindingBase's order, which takes password before user
    // name.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      );
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.loginButton.setTag(null);
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.searchIcon.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets later lookups on that root
    // return this instance.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.urlClickListener = new app.util.click.IndexedClickListener(this, 2);
    // These numbers are the source ids onItemClick switches on: 1 is the login button, 2 is the
    // URL icon.
    this.loginClickListener = new app.util.click.IndexedClickListener(this, 1);
    synchronized(this) {
        // Only bit 0x2 is set, so the first executeBindings() pass attaches the click listeners.
        pendingFlags = 2L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards a pending 0x1 fragment bit. That is harmless because executeBindings
        // never reads bit 0x1.
        pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable LoginFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      // The OR keeps a pending 0x2 listener bit from a pass that has not run yet.
      pendingFlags |= 0x1L;
    }
    // 3 is the generated id of the fragment variable, the same id setVariable accepts.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Listeners are set only when bit 0x2 is present, that is after construction or invalidateAll(). A
    // fragment change alone (0x1) leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loginButton.setOnClickListener(loginClickListener);
      this.searchIcon.setOnClickListener(urlClickListener);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View view) {
    switch(sourceId) {
      // URL icon: shows AddUrlDialogFragment on the fragment's parent manager under the tag "url".
      case 2: {
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean hasFragment = false;

        hasFragment = (fragment) != (null);
        if (hasFragment) {
          new AddUrlDialogFragment().show(fragment.getParentFragmentManager(), "url");
        }
        break;
      }
      case 1: {
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean hasFragment = false;

        hasFragment = (fragment) != (null);
        if (hasFragment) {
          AuthViewModel viewModel = fragment.viewModel.getValue();
          EditText[] views = new EditText[2];
          views[0] = fragment.getBinding().userNameEdit;
          views[1] = fragment.getBinding().passwordEdit;
          // The two fields are passed as a copy of the array. The result gates all network work
          // below.
          boolean viewsValid = viewModel.appUtils.checkViews(Arrays.copyOf(views, 2));
          // Stays null when validation fails, so a rejected click adds no observer.
          LiveData loginResult = null;
          if (viewsValid) {
            String userName = views[0].getText().toString();
            String password = views[1].getText().toString();
            // When the is_url_change preference is true, the service is rebuilt from the shared
            // OkHttp client before the coroutine starts, so the login uses the new service.
            if (viewModel.appUtils.getPreferencesBoolean("is_url_change")) {
              viewModel.apiServices = viewModel.appUtils.createDefaultWebService(viewModel.okHttpClient);
            }
            // starts the login coroutine
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginCoroutine(viewModel, userName, password, null));
            // Each validated click registers a new LoginResponseObserver on viewModel.loginResult,
            // owned by the fragment's activity.
            loginResult = viewModel.loginResult;
          }
          if (loginResult != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            loginResult.observe(fragment.requireActivity(), new LoginResponseObserver(fragment));
          }
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 3 is handled. Other ids return false, so the caller can tell the variable
    // was not accepted.
    if (3 == variableId) {
      setFragment((LoginFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
