/*
 * Binds the activity_terms layout, whose root must be a ConstraintLayout, to seven typed final
 * fields. Callers inflate the layout through either inflate overload or hand an existing root to
 * bind, and both paths end in bind. bind finds each child in field order, throws
 * NullPointerException at the first absent one, and otherwise builds an instance whose fields are
 * all non-null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import jp.co.cylavik.rozu.fortune.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout subLinearLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topBarBackground;

  /**
   * Private, so bind is its only caller and the views passed in have already been checked for
   * null.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull LinearLayout subLinearLayout,
      @NonNull RelativeLayout topBar, @NonNull ImageView topBarBackground) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainRelativeLayout = mainRelativeLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subLinearLayout = subLinearLayout;
    this.topBar = topBar;
    this.topBarBackground = topBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing attaches the root and no parent layout params are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned rather than the parent. The
    // manual addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks stop at the first absent view, so views listed after it are never looked up.
   */
  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first; a missing view breaks out of the block.
    String missingId;
    missingId: {
      missingId = "backButton";
      // findViewById returns null for an unknown ID. An existing view of a type other than Button
      // instead throws ClassCastException at this assignment.
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "mainRelativeLayout";
      RelativeLayout mainRelativeLayout = rootView.findViewById(R.id.mainRelativeLayout);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "subLinearLayout";
      LinearLayout subLinearLayout = rootView.findViewById(R.id.subLinearLayout);
      if (subLinearLayout == null) {
        break missingId;
      }

      missingId = "topBar";
      RelativeLayout topBar = rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      missingId = "topBarBackground";
      ImageView topBarBackground = rootView.findViewById(R.id.topBarBackground);
      if (topBarBackground == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type fails here
      // rather than with the missing-view message.
      return new ActivityTermsBinding((ConstraintLayout) rootView, backButton, mainRelativeLayout,
          progressBar, scrollView, subLinearLayout, topBar, topBarBackground);
    }
    // For example, if subLinearLayout is absent but the views before it exist, the message reads
    // "Missing required view with ID: subLinearLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
