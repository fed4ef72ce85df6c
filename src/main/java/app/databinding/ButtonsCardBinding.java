/*
 * Holds typed references to a card layout's two buttons and its text input, built either by
 * calling the constructor directly or through inflate, and exposes the card as the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.R;

public final class ButtonsCardBinding implements ViewBinding {

  public final MaterialCardView card;

  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final TextInputEditText input;

  /**
   * textView2 and textView3 are accepted but not kept; only the card, both buttons and the input
   * become fields.
   */
  public ButtonsCardBinding(MaterialCardView card, AppCompatButton buttonOne,
      AppCompatButton buttonTwo, TextView textView2, TextView textView3, TextInputEditText input) {
    this.card = card;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.input = input;
  }

  @Override
  public MaterialCardView getRoot() {
    return card;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied. Each view comes from
   * an unchecked findViewById, so a missing id leaves that field null, and the cast throws
   * ClassCastException if the root is not a MaterialCardView.
   */
  public static ButtonsCardBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.add_url_dialog, null, false);
    return new ButtonsCardBinding((MaterialCardView) root, root.findViewById(R.id.cancel_btn),
        root.findViewById(R.id.confirm_btn), root.findViewById(R.id.textView2),
        root.findViewById(R.id.textView3), root.findViewById(R.id.url_ed));
  }
}
