/*
 * Declares the login screen's data-binding contract. It holds the views a generated subclass must
 * pass up, stored as final fields, and the bindable fragment that setFragment must assign and
 * publish.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.ui.auth.LoginFragment;

public abstract class LoginBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText userNameEdit;

  @NonNull
  public final TextInputEditText passwordEdit;

  /**
   * LoginFragmentBinding reads this at click time. Assigning it directly skips the dirty bit and
   * property notification that setFragment raises.
   */
  @Bindable
  public LoginFragment fragment;

  /**
   * Only the button and the two text fields are kept; the image view argument is dropped. The
   * password field comes before the user name in the parameter list.
   */
  public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton loginButton,
      TextInputEditText passwordEd, TextInputEditText userNameEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.userNameEdit = userNameEd;
    this.passwordEdit = passwordEd;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);
}
