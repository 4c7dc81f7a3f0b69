/*
 * Binds the menu-list layout to a back button, a LinearLayout and a progress bar. bind checks each
 * id in turn and builds the binding only when all three exist, so its fields are never null once
 * it returns.
 */
package jp.co.cylavik.rozu.fortune.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import jp.co.cylavik.rozu.fortune.R;

public final class ActivityMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull LinearLayout menuList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuList = menuList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachToParent only adds it to the parent afterwards.
    // That parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuListBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order decides which name is reported: when several views are missing, backButton
    // is named before menuList, and menuList before progressBar.
    missingId: {
      missingId = "backButton";
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "menuList";
      LinearLayout menuList = rootView.findViewById(R.id.menuList);
      if (menuList == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here.
      return new ActivityMenuListBinding((ConstraintLayout) rootView, backButton, menuList,
          progressBar);
    }
    // Reached only by a break, with missingId holding the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
