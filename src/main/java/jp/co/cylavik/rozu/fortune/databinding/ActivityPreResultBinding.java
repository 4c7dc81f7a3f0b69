/*
 * Wraps the view tree of the activity_pre_result layout in one object with a typed, non-null field
 * for each view that has an ID. The two inflate overloads build the tree from XML and pass its
 * root to bind. bind looks up every ID under that root, and the private constructor stores the
 * results. The only way to get an instance is through bind, so a binding exists only when every
 * lookup succeeded, and code using the fields needs no null checks. If any view is absent, bind
 * throws instead and names the first one it could not find.
 */
package jp.co.cylavik.rozu.fortune.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;

/**
 * All fields are final and are set once from a single lookup pass. A binding keeps pointing at the
 * views it was built with, so a newly inflated tree needs its own bind call.
 */
public final class ActivityPreResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attractiviness;

  @NonNull
  public final RelativeLayout attractivinessRelativeLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button backTopButton;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageButton contractButton;

  @NonNull
  public final TextView contractDescription1;

  @NonNull
  public final TextView contractDescription2;

  @NonNull
  public final TextView contractDescription3;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView gender;

  /**
   * Guideline views are only positioning aids inside a ConstraintLayout. bind still treats them as
   * required, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton preResultAppraisalButton;

  @NonNull
  public final ImageButton preResultAppraisalPartlyButton;

  @NonNull
  public final ImageButton preResultProfileChangeButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The eight resultInfo fields are read from IDs with an underscore (resultInfo1_1 through
   * resultInfo2_4), but their field names drop it. Error messages from bind use the field-style
   * name, not the resource name.
   */
  @NonNull
  public final ImageView resultInfo11;

  @NonNull
  public final ImageView resultInfo12;

  @NonNull
  public final ImageView resultInfo13;

  @NonNull
  public final ImageView resultInfo14;

  @NonNull
  public final ImageView resultInfo21;

  @NonNull
  public final ImageView resultInfo22;

  @NonNull
  public final ImageView resultInfo23;

  @NonNull
  public final ImageView resultInfo24;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final ConstraintLayout subMenuConstraint;

  @NonNull
  public final ImageView subMenuTitleBottom;

  @NonNull
  public final RelativeLayout subMenuTitleCenter;

  @NonNull
  public final RelativeLayout subMenuTitleRelativeLayout;

  @NonNull
  public final ImageView subMenuTitleTop;

  @NonNull
  public final TextView targetBirthday;

  @NonNull
  public final TextView targetFullName;

  @NonNull
  public final TextView targetGender;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final ImageView topBarBackground;

  /**
   * Only bind calls this constructor, after all 41 lookups returned non-null, so every stored
   * reference is non-null. Many parameters share a type: there are eleven ImageViews, ten
   * TextViews, four ConstraintLayouts and four RelativeLayouts after the root. Swapping two
   * same-typed arguments here or at the call in bind would still compile but would wire the wrong
   * views, so both lists must stay in the same order.
   */
  private ActivityPreResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attractiviness, @NonNull RelativeLayout attractivinessRelativeLayout,
      @NonNull Button backButton, @NonNull Button backTopButton, @NonNull TextView birthday,
      @NonNull ImageButton contractButton, @NonNull TextView contractDescription1,
      @NonNull TextView contractDescription2, @NonNull TextView contractDescription3,
      @NonNull ConstraintLayout firstConstraintLayout, @NonNull TextView fullName,
      @NonNull TextView gender, @NonNull Guideline guideline33, @NonNull Guideline guideline85,
      @NonNull ImageView imageView, @NonNull ImageButton preResultAppraisalButton,
      @NonNull ImageButton preResultAppraisalPartlyButton,
      @NonNull ImageButton preResultProfileChangeButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView resultInfo11, @NonNull ImageView resultInfo12,
      @NonNull ImageView resultInfo13, @NonNull ImageView resultInfo14,
      @NonNull ImageView resultInfo21, @NonNull ImageView resultInfo22,
      @NonNull ImageView resultInfo23, @NonNull ImageView resultInfo24,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout secondConstraintLayout,
      @NonNull ConstraintLayout subMenuConstraint, @NonNull ImageView subMenuTitleBottom,
      @NonNull RelativeLayout subMenuTitleCenter,
      @NonNull RelativeLayout subMenuTitleRelativeLayout, @NonNull ImageView subMenuTitleTop,
      @NonNull TextView targetBirthday, @NonNull TextView targetFullName,
      @NonNull TextView targetGender, @NonNull TextView textView,
      @NonNull ConstraintLayout thirdConstraintLayout,
      @NonNull RelativeLayout titleRelativeLayout, @NonNull ImageView topBarBackground) {
    this.rootView = rootView;
    this.attractiviness = attractiviness;
    this.attractivinessRelativeLayout = attractivinessRelativeLayout;
    this.backButton = backButton;
    this.backTopButton = backTopButton;
    this.birthday = birthday;
    this.contractButton = contractButton;
    this.contractDescription1 = contractDescription1;
    this.contractDescription2 = contractDescription2;
    this.contractDescription3 = contractDescription3;
    this.firstConstraintLayout = firstConstraintLayout;
    this.fullName = fullName;
    this.gender = gender;
    this.guideline33 = guideline33;
    this.guideline85 = guideline85;
    this.imageView = imageView;
    this.preResultAppraisalButton = preResultAppraisalButton;
    this.preResultAppraisalPartlyButton = preResultAppraisalPartlyButton;
    this.preResultProfileChangeButton = preResultProfileChangeButton;
    this.progressBar = progressBar;
    this.resultInfo11 = resultInfo11;
    this.resultInfo12 = resultInfo12;
    this.resultInfo13 = resultInfo13;
    this.resultInfo14 = resultInfo14;
    this.resultInfo21 = resultInfo21;
    this.resultInfo22 = resultInfo22;
    this.resultInfo23 = resultInfo23;
    this.resultInfo24 = resultInfo24;
    this.scrollView = scrollView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.subMenuConstraint = subMenuConstraint;
    this.subMenuTitleBottom = subMenuTitleBottom;
    this.subMenuTitleCenter = subMenuTitleCenter;
    this.subMenuTitleRelativeLayout = subMenuTitleRelativeLayout;
    this.subMenuTitleTop = subMenuTitleTop;
    this.targetBirthday = targetBirthday;
    this.targetFullName = targetFullName;
    this.targetGender = targetGender;
    this.textView = textView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.titleRelativeLayout = titleRelativeLayout;
    this.topBarBackground = topBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater has no
   * container to generate layout parameters for the root, so they must be supplied when the view
   * is later added somewhere.
   */
  @NonNull
  public static ActivityPreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout parameters
    // suited to that parent while the attaching itself is left to the next step, which is under
    // this method's own control.
    View root = inflater.inflate(R.layout.activity_pre_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. Lookups search only the inflated root's own
    // subtree, so attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs, whether it was freshly inflated or already
   * on screen. The view itself must be a ConstraintLayout. That cast is applied only after every
   * lookup has passed, so a wrong root type surfaces as a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityPreResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. missingId is assigned just before each lookup, so at the moment
    // of a break it names the view being sought. Lookups run in a fixed order, and only the first
    // absence is reported, even if several views are gone.
    missingId: {
      missingId = "attractiviness";
      TextView attractiviness = (TextView) rootView.findViewById(R.id.attractiviness);
      if (attractiviness == null) {
        break missingId;
      }

      missingId = "attractivinessRelativeLayout";
      RelativeLayout attractivinessRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.attractivinessRelativeLayout);
      if (attractivinessRelativeLayout == null) {
        break missingId;
      }

      missingId = "backButton";
      Button backButton = (Button) rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "backTopButton";
      Button backTopButton = (Button) rootView.findViewById(R.id.backTopButton);
      if (backTopButton == null) {
        break missingId;
      }

      missingId = "birthday";
      TextView birthday = (TextView) rootView.findViewById(R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      missingId = "contractButton";
      ImageButton contractButton = (ImageButton) rootView.findViewById(R.id.contractButton);
      if (contractButton == null) {
        break missingId;
      }

      missingId = "contractDescription1";
      TextView contractDescription1 = (TextView) rootView.findViewById(R.id.contractDescription1);
      if (contractDescription1 == null) {
        break missingId;
      }

      missingId = "contractDescription2";
      TextView contractDescription2 = (TextView) rootView.findViewById(R.id.contractDescription2);
      if (contractDescription2 == null) {
        break missingId;
      }

      missingId = "contractDescription3";
      TextView contractDescription3 = (TextView) rootView.findViewById(R.id.contractDescription3);
      if (contractDescription3 == null) {
        break missingId;
      }

      missingId = "firstConstraintLayout";
      ConstraintLayout firstConstraintLayout = (ConstraintLayout) rootView.findViewById(R.id.firstConstraintLayout);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      missingId = "fullName";
      TextView fullName = (TextView) rootView.findViewById(R.id.fullName);
      if (fullName == null) {
        break missingId;
      }

      missingId = "gender";
      TextView gender = (TextView) rootView.findViewById(R.id.gender);
      if (gender == null) {
        break missingId;
      }

      missingId = "guideline33";
      Guideline guideline33 = (Guideline) rootView.findViewById(R.id.guideline33);
      if (guideline33 == null) {
        break missingId;
      }

      missingId = "guideline85";
      Guideline guideline85 = (Guideline) rootView.findViewById(R.id.guideline85);
      if (guideline85 == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "preResultAppraisalButton";
      ImageButton preResultAppraisalButton = (ImageButton) rootView.findViewById(R.id.preResultAppraisalButton);
      if (preResultAppraisalButton == null) {
        break missingId;
      }

      missingId = "preResultAppraisalPartlyButton";
      ImageButton preResultAppraisalPartlyButton = (ImageButton) rootView.findViewById(R.id.preResultAppraisalPartlyButton);
      if (preResultAppraisalPartlyButton == null) {
        break missingId;
      }

      missingId = "preResultProfileChangeButton";
      ImageButton preResultProfileChangeButton = (ImageButton) rootView.findViewById(R.id.preResultProfileChangeButton);
      if (preResultProfileChangeButton == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "resultInfo11";
      // The resource ID read here is resultInfo1_1, but the name recorded for a failure is
      // "resultInfo11". A missing view would therefore produce the message ending in resultInfo11,
      // not in the XML ID.
      ImageView resultInfo11 = (ImageView) rootView.findViewById(R.id.resultInfo1_1);
      if (resultInfo11 == null) {
        break missingId;
      }

      missingId = "resultInfo12";
      ImageView resultInfo12 = (ImageView) rootView.findViewById(R.id.resultInfo1_2);
      if (resultInfo12 == null) {
        break missingId;
      }

      missingId = "resultInfo13";
      ImageView resultInfo13 = (ImageView) rootView.findViewById(R.id.resultInfo1_3);
      if (resultInfo13 == null) {
        break missingId;
      }

      missingId = "resultInfo14";
      ImageView resultInfo14 = (ImageView) rootView.findViewById(R.id.resultInfo1_4);
      if (resultInfo14 == null) {
        break missingId;
      }

      missingId = "resultInfo21";
      ImageView resultInfo21 = (ImageView) rootView.findViewById(R.id.resultInfo2_1);
      if (resultInfo21 == null) {
        break missingId;
      }

      missingId = "resultInfo22";
      ImageView resultInfo22 = (ImageView) rootView.findViewById(R.id.resultInfo2_2);
      if (resultInfo22 == null) {
        break missingId;
      }

      missingId = "resultInfo23";
      ImageView resultInfo23 = (ImageView) rootView.findViewById(R.id.resultInfo2_3);
      if (resultInfo23 == null) {
        break missingId;
      }

      missingId = "resultInfo24";
      ImageView resultInfo24 = (ImageView) rootView.findViewById(R.id.resultInfo2_4);
      if (resultInfo24 == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "secondConstraintLayout";
      ConstraintLayout secondConstraintLayout = (ConstraintLayout) rootView.findViewById(R.id.secondConstraintLayout);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      missingId = "subMenuConstraint";
      ConstraintLayout subMenuConstraint = (ConstraintLayout) rootView.findViewById(R.id.subMenuConstraint);
      if (subMenuConstraint == null) {
        break missingId;
      }

      missingId = "subMenuTitleBottom";
      ImageView subMenuTitleBottom = (ImageView) rootView.findViewById(R.id.subMenuTitleBottom);
      if (subMenuTitleBottom == null) {
        break missingId;
      }

      missingId = "subMenuTitleCenter";
      RelativeLayout subMenuTitleCenter = (RelativeLayout) rootView.findViewById(R.id.subMenuTitleCenter);
      if (subMenuTitleCenter == null) {
        break missingId;
      }

      missingId = "subMenuTitleRelativeLayout";
      RelativeLayout subMenuTitleRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.subMenuTitleRelativeLayout);
      if (subMenuTitleRelativeLayout == null) {
        break missingId;
      }

      missingId = "subMenuTitleTop";
      ImageView subMenuTitleTop = (ImageView) rootView.findViewById(R.id.subMenuTitleTop);
      if (subMenuTitleTop == null) {
        break missingId;
      }

      missingId = "targetBirthday";
      TextView targetBirthday = (TextView) rootView.findViewById(R.id.targetBirthday);
      if (targetBirthday == null) {
        break missingId;
      }

      missingId = "targetFullName";
      TextView targetFullName = (TextView) rootView.findViewById(R.id.targetFullName);
      if (targetFullName == null) {
        break missingId;
      }

      missingId = "targetGender";
      TextView targetGender = (TextView) rootView.findViewById(R.id.targetGender);
      if (targetGender == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = (TextView) rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "thirdConstraintLayout";
      ConstraintLayout thirdConstraintLayout = (ConstraintLayout) rootView.findViewById(R.id.thirdConstraintLayout);
      if (thirdConstraintLayout == null) {
        break missingId;
      }

      missingId = "titleRelativeLayout";
      RelativeLayout titleRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.titleRelativeLayout);
      if (titleRelativeLayout == null) {
        break missingId;
      }

      missingId = "topBarBackground";
      ImageView topBarBackground = (ImageView) rootView.findViewById(R.id.topBarBackground);
      if (topBarBackground == null) {
        break missingId;
      }

      // Reached only when no break happened, meaning all 41 views were found. The root is cast
      // here, which is what gives getRoot its ConstraintLayout return type.
      return new ActivityPreResultBinding((ConstraintLayout) rootView, attractiviness,
          attractivinessRelativeLayout, backButton, backTopButton, birthday, contractButton,
          contractDescription1, contractDescription2, contractDescription3, firstConstraintLayout,
          fullName, gender, guideline33, guideline85, imageView, preResultAppraisalButton,
          preResultAppraisalPartlyButton, preResultProfileChangeButton, progressBar, resultInfo11,
          resultInfo12, resultInfo13, resultInfo14, resultInfo21, resultInfo22, resultInfo23,
          resultInfo24, scrollView, secondConstraintLayout, subMenuConstraint, subMenuTitleBottom,
          subMenuTitleCenter, subMenuTitleRelativeLayout, subMenuTitleTop, targetBirthday,
          targetFullName, targetGender, textView, thirdConstraintLayout, titleRelativeLayout,
          topBarBackground);
    }
    // Reachable only through a break, so missingId always holds the name of a view that was looked
    // for and not found. For example, if backTopButton is missing, the first four lookups pass and
    // the fourth assignment of missingId stands, giving "Missing required view with ID:
    // backTopButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
