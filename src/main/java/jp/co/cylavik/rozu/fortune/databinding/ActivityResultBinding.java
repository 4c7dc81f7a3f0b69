/*
 * Wraps an inflated activity_result layout so that its forty child views can be reached as typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind, and a
 * view that is already inflated can also be passed to bind directly. bind looks up every child in
 * a fixed order and throws at the first one that is absent. It calls the private constructor only
 * when every lookup succeeds, so a binding that exists never holds a null field. The root must be
 * a ConstraintLayout, and getRoot returns that same root view.
 */
package jp.co.cylavik.rozu.fortune.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;

/**
 * Every field is final and set once, and the only constructor is private, so bind is the one way
 * to get an instance.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView advertising3;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button backTopButton;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView gender;

  /**
   * Guideline and Group are ConstraintLayout helper views, so this field, guideline85, profile and
   * targetProfile are found and checked for presence like any other child.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final RelativeLayout iconAdRelativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView motif11;

  /**
   * Bound from R.id.motif1_2; the field name drops the underscore.
   */
  @NonNull
  public final ImageView motif12;

  @NonNull
  public final ImageView motif21;

  @NonNull
  public final ImageView motif22;

  @NonNull
  public final ImageView motif23;

  @NonNull
  public final ImageView motifTitle1;

  @NonNull
  public final ImageView motifTitle2;

  @NonNull
  public final ImageView motifTitle3;

  @NonNull
  public final ImageView motifTitle4;

  @NonNull
  public final Group profile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendDescription;

  @NonNull
  public final LinearLayout recommendLinearLayout;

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
  public final ImageView resultMajorTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout subMenuLinearLayout;

  @NonNull
  public final TextView targetBirthday;

  @NonNull
  public final TextView targetFullName;

  @NonNull
  public final TextView targetGender;

  @NonNull
  public final Group targetProfile;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final ImageView topBarBackground;

  /**
   * Stores each reference as given, with no null checks, because its only caller is bind, which
   * passes only views it has already found.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull WebView advertising3,
      @NonNull Button backButton, @NonNull Button backTopButton, @NonNull TextView birthday,
      @NonNull TextView fullName, @NonNull TextView gender, @NonNull Guideline guideline33,
      @NonNull Guideline guideline85, @NonNull RelativeLayout iconAdRelativeLayout,
      @NonNull ImageView imageView, @NonNull ImageView motif11, @NonNull ImageView motif12,
      @NonNull ImageView motif21, @NonNull ImageView motif22, @NonNull ImageView motif23,
      @NonNull ImageView motifTitle1, @NonNull ImageView motifTitle2, @NonNull ImageView motifTitle3,
      @NonNull ImageView motifTitle4, @NonNull Group profile, @NonNull ProgressBar progressBar,
      @NonNull TextView recommendDescription, @NonNull LinearLayout recommendLinearLayout,
      @NonNull ImageView resultInfo11, @NonNull ImageView resultInfo12,
      @NonNull ImageView resultInfo13, @NonNull ImageView resultInfo14,
      @NonNull ImageView resultInfo21, @NonNull ImageView resultInfo22,
      @NonNull ImageView resultInfo23, @NonNull ImageView resultInfo24,
      @NonNull ImageView resultMajorTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout subMenuLinearLayout, @NonNull TextView targetBirthday,
      @NonNull TextView targetFullName, @NonNull TextView targetGender,
      @NonNull Group targetProfile, @NonNull RelativeLayout titleRelativeLayout,
      @NonNull ImageView topBarBackground) {
    // The root is kept apart from the child views so that getRoot can return it typed as
    // ConstraintLayout rather than View.
    this.rootView = rootView;
    this.advertising3 = advertising3;
    this.backButton = backButton;
    this.backTopButton = backTopButton;
    this.birthday = birthday;
    this.fullName = fullName;
    this.gender = gender;
    this.guideline33 = guideline33;
    this.guideline85 = guideline85;
    this.iconAdRelativeLayout = iconAdRelativeLayout;
    this.imageView = imageView;
    this.motif11 = motif11;
    this.motif12 = motif12;
    this.motif21 = motif21;
    this.motif22 = motif22;
    this.motif23 = motif23;
    this.motifTitle1 = motifTitle1;
    this.motifTitle2 = motifTitle2;
    this.motifTitle3 = motifTitle3;
    this.motifTitle4 = motifTitle4;
    this.profile = profile;
    this.progressBar = progressBar;
    this.recommendDescription = recommendDescription;
    this.recommendLinearLayout = recommendLinearLayout;
    this.resultInfo11 = resultInfo11;
    this.resultInfo12 = resultInfo12;
    this.resultInfo13 = resultInfo13;
    this.resultInfo14 = resultInfo14;
    this.resultInfo21 = resultInfo21;
    this.resultInfo22 = resultInfo22;
    this.resultInfo23 = resultInfo23;
    this.resultInfo24 = resultInfo24;
    this.resultMajorTitle = resultMajorTitle;
    this.scrollView = scrollView;
    this.subMenuLinearLayout = subMenuLinearLayout;
    this.targetBirthday = targetBirthday;
    this.targetFullName = targetFullName;
    this.targetGender = targetGender;
    this.targetProfile = targetProfile;
    this.titleRelativeLayout = titleRelativeLayout;
    this.topBarBackground = topBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout through a covariant override, and
    // returns the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, and nothing
    // attaches it, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout's own root rather than the parent.
    // The parent is still passed so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view that bind needs. A null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first absent view ends the search. If backButton and gender
   * are both missing, only backButton is reported and gender is never looked up.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first; a missing view breaks out of the block.
    String missingId;
    // Falling out of this labelled block means a lookup failed, because success returns from
    // inside it, so the throw below needs no flag.
    missingId: {
      missingId = "advertising3";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. If a view with this ID exists but is not a WebView, the assignment throws
      // ClassCastException before the null check is reached.
      WebView advertising3 = rootView.findViewById(R.id.advertising3);
      if (advertising3 == null) {
        break missingId;
      }

      missingId = "backButton";
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "backTopButton";
      Button backTopButton = rootView.findViewById(R.id.backTopButton);
      if (backTopButton == null) {
        break missingId;
      }

      missingId = "birthday";
      TextView birthday = rootView.findViewById(R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      missingId = "fullName";
      TextView fullName = rootView.findViewById(R.id.fullName);
      if (fullName == null) {
        break missingId;
      }

      missingId = "gender";
      TextView gender = rootView.findViewById(R.id.gender);
      if (gender == null) {
        break missingId;
      }

      missingId = "guideline33";
      Guideline guideline33 = rootView.findViewById(R.id.guideline33);
      if (guideline33 == null) {
        break missingId;
      }

      missingId = "guideline85";
      Guideline guideline85 = rootView.findViewById(R.id.guideline85);
      if (guideline85 == null) {
        break missingId;
      }

      missingId = "iconAdRelativeLayout";
      RelativeLayout iconAdRelativeLayout = rootView.findViewById(R.id.iconAdRelativeLayout);
      if (iconAdRelativeLayout == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "motif11";
      ImageView motif11 = rootView.findViewById(R.id.motif11);
      if (motif11 == null) {
        break missingId;
      }

      missingId = "motif12";
      // The reported name is the field name "motif12", not the resource name motif1_2, and the
      // same holds for motif2_2, motif2_3, the motif_title_ IDs and the resultInfo IDs. Search the
      // layout for the underscored form when a message names one of these.
      ImageView motif12 = rootView.findViewById(R.id.motif1_2);
      if (motif12 == null) {
        break missingId;
      }

      missingId = "motif21";
      ImageView motif21 = rootView.findViewById(R.id.motif21);
      if (motif21 == null) {
        break missingId;
      }

      missingId = "motif22";
      ImageView motif22 = rootView.findViewById(R.id.motif2_2);
      if (motif22 == null) {
        break missingId;
      }

      missingId = "motif23";
      ImageView motif23 = rootView.findViewById(R.id.motif2_3);
      if (motif23 == null) {
        break missingId;
      }

      missingId = "motifTitle1";
      ImageView motifTitle1 = rootView.findViewById(R.id.motif_title_1);
      if (motifTitle1 == null) {
        break missingId;
      }

      missingId = "motifTitle2";
      ImageView motifTitle2 = rootView.findViewById(R.id.motif_title_2);
      if (motifTitle2 == null) {
        break missingId;
      }

      missingId = "motifTitle3";
      ImageView motifTitle3 = rootView.findViewById(R.id.motif_title_3);
      if (motifTitle3 == null) {
        break missingId;
      }

      missingId = "motifTitle4";
      ImageView motifTitle4 = rootView.findViewById(R.id.motif_title_4);
      if (motifTitle4 == null) {
        break missingId;
      }

      missingId = "profile";
      Group profile = rootView.findViewById(R.id.profile);
      if (profile == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recommendDescription";
      TextView recommendDescription = rootView.findViewById(R.id.recommendDescription);
      if (recommendDescription == null) {
        break missingId;
      }

      missingId = "recommendLinearLayout";
      LinearLayout recommendLinearLayout = rootView.findViewById(R.id.recommendLinearLayout);
      if (recommendLinearLayout == null) {
        break missingId;
      }

      missingId = "resultInfo11";
      ImageView resultInfo11 = rootView.findViewById(R.id.resultInfo1_1);
      if (resultInfo11 == null) {
        break missingId;
      }

      missingId = "resultInfo12";
      ImageView resultInfo12 = rootView.findViewById(R.id.resultInfo1_2);
      if (resultInfo12 == null) {
        break missingId;
      }

      missingId = "resultInfo13";
      ImageView resultInfo13 = rootView.findViewById(R.id.resultInfo1_3);
      if (resultInfo13 == null) {
        break missingId;
      }

      missingId = "resultInfo14";
      ImageView resultInfo14 = rootView.findViewById(R.id.resultInfo1_4);
      if (resultInfo14 == null) {
        break missingId;
      }

      missingId = "resultInfo21";
      ImageView resultInfo21 = rootView.findViewById(R.id.resultInfo2_1);
      if (resultInfo21 == null) {
        break missingId;
      }

      missingId = "resultInfo22";
      ImageView resultInfo22 = rootView.findViewById(R.id.resultInfo2_2);
      if (resultInfo22 == null) {
        break missingId;
      }

      missingId = "resultInfo23";
      ImageView resultInfo23 = rootView.findViewById(R.id.resultInfo2_3);
      if (resultInfo23 == null) {
        break missingId;
      }

      missingId = "resultInfo24";
      ImageView resultInfo24 = rootView.findViewById(R.id.resultInfo2_4);
      if (resultInfo24 == null) {
        break missingId;
      }

      missingId = "resultMajorTitle";
      ImageView resultMajorTitle = rootView.findViewById(R.id.resultMajorTitle);
      if (resultMajorTitle == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "subMenuLinearLayout";
      LinearLayout subMenuLinearLayout = rootView.findViewById(R.id.subMenuLinearLayout);
      if (subMenuLinearLayout == null) {
        break missingId;
      }

      missingId = "targetBirthday";
      TextView targetBirthday = rootView.findViewById(R.id.targetBirthday);
      if (targetBirthday == null) {
        break missingId;
      }

      missingId = "targetFullName";
      TextView targetFullName = rootView.findViewById(R.id.targetFullName);
      if (targetFullName == null) {
        break missingId;
      }

      missingId = "targetGender";
      TextView targetGender = rootView.findViewById(R.id.targetGender);
      if (targetGender == null) {
        break missingId;
      }

      missingId = "targetProfile";
      Group targetProfile = rootView.findViewById(R.id.targetProfile);
      if (targetProfile == null) {
        break missingId;
      }

      missingId = "titleRelativeLayout";
      RelativeLayout titleRelativeLayout = rootView.findViewById(R.id.titleRelativeLayout);
      if (titleRelativeLayout == null) {
        break missingId;
      }

      missingId = "topBarBackground";
      ImageView topBarBackground = rootView.findViewById(R.id.topBarBackground);
      if (topBarBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all forty lookups. A root of another type that
      // contains every ID therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new ActivityResultBinding((ConstraintLayout) rootView, advertising3, backButton,
          backTopButton, birthday, fullName, gender, guideline33, guideline85,
          iconAdRelativeLayout, imageView, motif11, motif12, motif21, motif22, motif23,
          motifTitle1, motifTitle2, motifTitle3, motifTitle4, profile, progressBar,
          recommendDescription, recommendLinearLayout, resultInfo11, resultInfo12, resultInfo13,
          resultInfo14, resultInfo21, resultInfo22, resultInfo23, resultInfo24, resultMajorTitle,
          scrollView, subMenuLinearLayout, targetBirthday, targetFullName, targetGender,
          targetProfile, titleRelativeLayout, topBarBackground);
    }
    // Reached only through a break. If progressBar is absent, for example, the message reads
    // "Missing required view with ID: progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
