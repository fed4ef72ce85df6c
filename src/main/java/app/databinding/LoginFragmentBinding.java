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

/**
 * Login screen binding. Both listeners route through onItemClick by index: 1 is the login button,
 * 2 the search icon. Bit 0x1 marks the fragment as changed; bit 0x2 attaches the listeners.
 */
public class LoginFragmentBinding extends LoginBindingBase implements IndexedClickListener.IndexedClickCallback {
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

  public LoginFragmentBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
    // 6 is the bindings array size. Slots 3 to 5 come from sViewsWithIds; slots 0 to 2 are cast
    // directly in the constructor.
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LoginFragmentBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      );
    this.loginButton.setTag(null);
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.searchIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.urlClickListener = new app.util.click.IndexedClickListener(this, 2);
    this.loginClickListener = new app.util.click.IndexedClickListener(this, 1);
    synchronized(this) {
        // Only bit 0x2 is set, so the first e() pass attaches the click listeners.
        pendingFlags = 2L;
    }
    o();
  }

  @Override
  public void j() {
    synchronized(this) {
        pendingFlags = 2L;
    }
    o();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable LoginFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    b(3);
    o();
  }

  @Override
  public void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Listeners are set only when bit 0x2 is present, that is after construction or j(). A
    // fragment change alone (0x1) leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loginButton.setOnClickListener(loginClickListener);
      this.searchIcon.setOnClickListener(urlClickListener);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // The fragment is read at click time. A click before setFragment, or after it is set to
        // null, does nothing.
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          new AddUrlDialogFragment().N0(fragment.z(), "url");
        }
        break;
      }
      case 1: {
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          AuthViewModel viewModel = (AuthViewModel) fragment.authViewModel.getValue();
          EditText[] views = new EditText[2];
          views[0] = fragment.getBinding().userNameEdit;
          views[1] = fragment.getBinding().passwordEdit;
          // Login starts only when checkViews accepts both fields. Otherwise loginResult stays
          // null and no observer is added.
          boolean viewsValid = viewModel.utils.checkViews(Arrays.copyOf(views, 2));
          LiveData loginResult = null;
          if (viewsValid) {
            String userName = views[0].getText().toString();
            String password = views[1].getText().toString();
            // When the "is_url_change" preference is true, the web service is recreated before the
            // login request starts.
            if (viewModel.utils.getPreferencesBoolean("is_url_change")) {
              viewModel.webService = viewModel.utils.createDefaultWebService(viewModel.context);
            }
            // starts the login coroutine
            d.d.b.w.a.S(c.h.b.e_2.x(viewModel), null, null,
                new LoginCoroutine(viewModel, userName, password, null), 3, null);
            // Each validated click registers a new LoginResponseObserver on viewModel.loginResult,
            // owned by the fragment's u0().
            loginResult = viewModel.loginResult;
          }
          if (loginResult != null) {
            loginResult.e(fragment.u0(), new LoginResponseObserver(fragment));
          }
        }
        break;
      }
    }
  }
}
