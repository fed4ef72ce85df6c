package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds a card with two buttons and a text input. References are stored as passed, with no lookup
 * and no null checks.
 */
public final class ButtonsCardBinding implements c.b0.a {

  public final MaterialCardView card;

  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final TextInputEditText input;

  public ButtonsCardBinding(MaterialCardView card, AppCompatButton buttonOne,
      AppCompatButton buttonTwo, TextView textView2, TextView textView3, TextInputEditText input) {
    this.card = card;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.input = input;
  }
}
