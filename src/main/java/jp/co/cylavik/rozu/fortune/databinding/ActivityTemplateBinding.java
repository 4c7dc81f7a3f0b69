/*
 * Binds the activity_template layout, a ConstraintLayout root with six required child views, to
 * typed final fields. The inflate overloads inflate the layout without letting the inflater attach
 * it, attach it by hand on request, and pass the root to bind. bind looks up the children in field
 * order and stops at the first one that is absent.
 */
package jp.co.cylavik.rozu.fortune.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import jp.co.cylavik.rozu.fortune.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout subRelativeLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topBarBackground;

  /**
   * Reachable only through bind, so every argument is a view that was already found.
   */
  private ActivityTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout subRelativeLayout,
      @NonNull RelativeLayout topBar, @NonNull ImageView topBarBackground) {
    this.rootView = rootView;
    this.mainRelativeLayout = mainRelativeLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subRelativeLayout = subRelativeLayout;
    this.topBar = topBar;
    this.topBarBackground = topBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received; it is stored as ConstraintLayout so no cast is needed here.
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these six IDs, but it succeeds only if that view is
   * itself a ConstraintLayout.
   */
  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first; a missing view breaks out of the block.
    String missingId;
    missingId: {
      missingId = "mainRelativeLayout";
      // mainRelativeLayout is looked up first, so if the layout lacks every ID the message names
      // mainRelativeLayout.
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

      missingId = "subRelativeLayout";
      RelativeLayout subRelativeLayout = rootView.findViewById(R.id.subRelativeLayout);
      if (subRelativeLayout == null) {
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

      // Runs only when all six lookups returned views. The cast is the last step that can fail.
      return new ActivityTemplateBinding((ConstraintLayout) rootView, mainRelativeLayout,
          progressBar, scrollView, subRelativeLayout, topBar, topBarBackground);
    }
    // Only a break reaches this line, so missingId always holds the name of the first absent view,
    // for example "Missing required view with ID: topBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
