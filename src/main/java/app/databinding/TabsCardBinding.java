/*
 * Inflates the settings_sheet layout, holds its four tab layouts and exposes the card as the root
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selmeria.traxxii.R;

public final class TabsCardBinding implements ViewBinding {

  public final MaterialCardView card;

  public final TabLayout tabFour;

  public final TabLayout tabOne;

  public final TabLayout tabThree;

  public final TabLayout tabTwo;

  /**
   * Parameters come in the order tabFour, tabOne, tabThree, tabTwo, matching inflate's arguments;
   * the two text views are taken but not kept.
   */
  public TabsCardBinding(MaterialCardView card, TabLayout tabFour, TabLayout tabOne,
      TabLayout tabThree, TabLayout tabTwo, TextView textView2, TextView textView3) {
    this.card = card;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  @Override
  public MaterialCardView getRoot() {
    return card;
  }

  /**
   * Views are found with unchecked findViewById, so a missing id leaves a null field. parent and
   * attachToParent go straight to LayoutInflater.inflate.
   */
  public static TabsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_sheet, parent, attachToParent);
    return new TabsCardBinding((MaterialCardView) root, root.findViewById(R.id.tab_four),
        root.findViewById(R.id.tab_one), root.findViewById(R.id.tab_three),
        root.findViewById(R.id.tab_two), root.findViewById(R.id.textView2),
        root.findViewById(R.id.textView3));
  }
}
