/*
 * Binds the activity_questions layout to an object holding the root and eight typed child views.
 * inflate builds the tree and hands its root to bind, which finds each ID and throws with the
 * first missing name. Otherwise bind constructs the binding, so every field of an existing
 * instance is non-null.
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
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;

/**
 * The fields are final and are filled once by bind. A different view tree needs a new binding.
 */
public final class ActivityQuestionsBinding implements ViewBinding {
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

  @NonNull
  public final TextView unsubscribeButton;

  /**
   * Called only from bind after all eight lookups succeeded. The argument order must match the
   * call in bind, where the two RelativeLayouts are passed next to other views.
   */
  private ActivityQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull LinearLayout subLinearLayout,
      @NonNull RelativeLayout topBar, @NonNull ImageView topBarBackground,
      @NonNull TextView unsubscribeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainRelativeLayout = mainRelativeLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subLinearLayout = subLinearLayout;
    this.topBar = topBar;
    this.topBarBackground = topBarBackground;
    this.unsubscribeButton = unsubscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout parameters from it without
    // adding the view. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. That cast runs only after all lookups pass, so a wrong
   * root type fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    // A break skips the return and lands on the throw. missingId, set before each lookup, then
    // names the first view that was not found.
    missingId: {
      missingId = "backButton";
      Button backButton = (Button) rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "mainRelativeLayout";
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.mainRelativeLayout);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "subLinearLayout";
      LinearLayout subLinearLayout = (LinearLayout) rootView.findViewById(R.id.subLinearLayout);
      if (subLinearLayout == null) {
        break missingId;
      }

      missingId = "topBar";
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      missingId = "topBarBackground";
      ImageView topBarBackground = (ImageView) rootView.findViewById(R.id.topBarBackground);
      if (topBarBackground == null) {
        break missingId;
      }

      missingId = "unsubscribeButton";
      TextView unsubscribeButton = (TextView) rootView.findViewById(R.id.unsubscribeButton);
      if (unsubscribeButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found under the root.
      return new ActivityQuestionsBinding((ConstraintLayout) rootView, backButton,
          mainRelativeLayout, progressBar, scrollView, subLinearLayout, topBar, topBarBackground,
          unsubscribeButton);
    }
    // Reached only by a break. For example, a layout without topBar passes the first five lookups
    // and stops there, giving "Missing required view with ID: topBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
