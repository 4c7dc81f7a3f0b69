/*
 * Binds the fortune-teller layout to typed fields. The inflate overloads build the view tree, and
 * bind then looks up each required id once and passes the results to a private constructor. As a
 * result, every field is non-null for the life of the binding, and a missing view stops bind with
 * an exception naming it.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;

public final class ActivityFortuneTellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView fortuneTellerText1;

  @NonNull
  public final TextView fortuneTellerText2;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFortuneTellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView fortuneTellerText1,
      @NonNull TextView fortuneTellerText2, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fortuneTellerText1 = fortuneTellerText1;
    this.fortuneTellerText2 = fortuneTellerText2;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFortuneTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFortuneTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params and the view is added
    // below when asked. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fortune_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFortuneTellerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      missingId = "backButton";
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "fortuneTellerText1";
      TextView fortuneTellerText1 = rootView.findViewById(R.id.fortuneTellerText1);
      if (fortuneTellerText1 == null) {
        break missingId;
      }

      missingId = "fortuneTellerText2";
      TextView fortuneTellerText2 = rootView.findViewById(R.id.fortuneTellerText2);
      if (fortuneTellerText2 == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityFortuneTellerBinding((ConstraintLayout) rootView, backButton,
          fortuneTellerText1, fortuneTellerText2, progressBar);
    }
    // For example, if fortuneTellerText2 is absent, the message ends with ": fortuneTellerText2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
