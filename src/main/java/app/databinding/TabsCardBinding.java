package app.databinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a card and its four tab layouts. References are assigned as passed, and none is checked
 * for null.
 */
public final class TabsCardBinding implements c.b0.a {

  public final MaterialCardView card;

  public final TabLayout tabFour;

  public final TabLayout tabOne;

  public final TabLayout tabThree;

  public final TabLayout tabTwo;

  public TabsCardBinding(MaterialCardView card, TabLayout tabFour, TabLayout tabOne,
      TabLayout tabThree, TabLayout tabTwo, TextView textView2, TextView textView3) {
    this.card = card;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }
}
