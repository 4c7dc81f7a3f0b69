/*
 * Binds the register layout to typed fields: a plain set of entry views, a matching set prefixed
 * with target, plus buttons, images, a progress bar and a RegisterScrollView. inflate builds the
 * tree, and bind looks up every id once within it and passes the results to a private constructor,
 * so each final field is non-null from then on. Many field names match the form keys that
 * CommonMethods.saveResult posts, such as fromPref and targetBlood. The first id that is not found
 * ends bind with a NullPointerException naming it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;
import jp.co.cylavik.rozu.fortune.activity.RegisterScrollView;
import jp.co.cylavik.rozu.fortune.activity.RegisterSpinner;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.backButton is the same constant the other bindings use. Each binding looks it up only
   * inside its own root, so one binding never picks up another screen's button.
   */
  @NonNull
  public final Button backButton;

  /**
   * Declared as a TextView, whereas the name fields are EditText. If the view at R.id.birthday is
   * not a TextView, bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthtime;

  @NonNull
  public final TextView birthtimeText;

  /**
   * RegisterSpinner is a class of this app, so the view behind R.id.blood must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RegisterSpinner blood;

  @NonNull
  public final TextView bloodText;

  /**
   * Bound the same way as backButton and submitButton, and just as required.
   */
  @NonNull
  public final Button clearButton;

  /**
   * EditText, like every name and kana field in both sets.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText firstNameKana;

  @NonNull
  public final TextView firstNameKanaText;

  @NonNull
  public final TextView firstNameText;

  /**
   * Declared as a RegisterSpinner like blood. It shares its name with the fromPref key in
   * saveResult's form.
   */
  @NonNull
  public final RegisterSpinner fromPref;

  @NonNull
  public final TextView fromPrefText;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText fullNameKana;

  @NonNull
  public final TextView fullNameKanaText;

  @NonNull
  public final TextView fullNameText;

  /**
   * A RadioGroup bound as its own field alongside genderF and genderM. bind does not check that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup genderButton;

  @NonNull
  public final RadioButton genderF;

  @NonNull
  public final RadioButton genderM;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText lastNameKana;

  @NonNull
  public final TextView lastNameKanaText;

  @NonNull
  public final TextView lastNameText;

  /**
   * Named progressBar in the other bindings too, but each binding holds its own instance from its
   * own layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The image views are required like every other field; none is nullable, so a layout without one
   * cannot be bound.
   */
  @NonNull
  public final ImageView registerImageView1;

  @NonNull
  public final ImageView registerImageView3;

  @NonNull
  public final ImageView registerImageView4;

  /**
   * Declared as RegisterScrollView, so R.id.scrollView must be that class in the layout or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RegisterScrollView scrollView;

  @NonNull
  public final Button submitButton;

  /**
   * From here, the target set repeats the plain set one to one with the same view types: 24 fields
   * on each side.
   */
  @NonNull
  public final TextView targetBirthday;

  @NonNull
  public final TextView targetBirthdayText;

  @NonNull
  public final TextView targetBirthtime;

  @NonNull
  public final TextView targetBirthtimeText;

  /**
   * A RegisterSpinner, mirroring blood.
   */
  @NonNull
  public final RegisterSpinner targetBlood;

  @NonNull
  public final TextView targetBloodText;

  @NonNull
  public final EditText targetFirstName;

  @NonNull
  public final EditText targetFirstNameKana;

  @NonNull
  public final TextView targetFirstNameKanaText;

  @NonNull
  public final TextView targetFirstNameText;

  @NonNull
  public final RegisterSpinner targetFromPref;

  @NonNull
  public final TextView targetFromPrefText;

  @NonNull
  public final EditText targetFullName;

  @NonNull
  public final EditText targetFullNameKana;

  @NonNull
  public final TextView targetFullNameKanaText;

  @NonNull
  public final TextView targetFullNameText;

  /**
   * Mirrors genderButton, with targetGenderF and targetGenderM bound separately as well.
   */
  @NonNull
  public final RadioGroup targetGenderButton;

  @NonNull
  public final RadioButton targetGenderF;

  @NonNull
  public final RadioButton targetGenderM;

  @NonNull
  public final TextView targetGenderText;

  @NonNull
  public final EditText targetLastName;

  @NonNull
  public final EditText targetLastNameKana;

  @NonNull
  public final TextView targetLastNameKanaText;

  @NonNull
  public final TextView targetLastNameText;

  /**
   * The last field, and the last id bind looks up.
   */
  @NonNull
  public final ImageView topBarBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores 57 views plus the root.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull TextView birthday, @NonNull TextView birthdayText, @NonNull TextView birthtime,
      @NonNull TextView birthtimeText, @NonNull RegisterSpinner blood, @NonNull TextView bloodText,
      @NonNull Button clearButton, @NonNull EditText firstName, @NonNull EditText firstNameKana,
      @NonNull TextView firstNameKanaText, @NonNull TextView firstNameText,
      @NonNull RegisterSpinner fromPref, @NonNull TextView fromPrefText, @NonNull EditText fullName,
      @NonNull EditText fullNameKana, @NonNull TextView fullNameKanaText,
      @NonNull TextView fullNameText, @NonNull RadioGroup genderButton,
      @NonNull RadioButton genderF, @NonNull RadioButton genderM, @NonNull TextView genderText,
      @NonNull EditText lastName, @NonNull EditText lastNameKana,
      @NonNull TextView lastNameKanaText, @NonNull TextView lastNameText,
      @NonNull ProgressBar progressBar, @NonNull ImageView registerImageView1,
      @NonNull ImageView registerImageView3, @NonNull ImageView registerImageView4,
      @NonNull RegisterScrollView scrollView, @NonNull Button submitButton,
      @NonNull TextView targetBirthday, @NonNull TextView targetBirthdayText,
      @NonNull TextView targetBirthtime, @NonNull TextView targetBirthtimeText,
      @NonNull RegisterSpinner targetBlood, @NonNull TextView targetBloodText,
      @NonNull EditText targetFirstName, @NonNull EditText targetFirstNameKana,
      @NonNull TextView targetFirstNameKanaText, @NonNull TextView targetFirstNameText,
      @NonNull RegisterSpinner targetFromPref, @NonNull TextView targetFromPrefText,
      @NonNull EditText targetFullName, @NonNull EditText targetFullNameKana,
      @NonNull TextView targetFullNameKanaText, @NonNull TextView targetFullNameText,
      @NonNull RadioGroup targetGenderButton, @NonNull RadioButton targetGenderF,
      @NonNull RadioButton targetGenderM, @NonNull TextView targetGenderText,
      @NonNull EditText targetLastName, @NonNull EditText targetLastNameKana,
      @NonNull TextView targetLastNameKanaText, @NonNull TextView targetLastNameText,
      @NonNull ImageView topBarBackground) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.birthday = birthday;
    this.birthdayText = birthdayText;
    this.birthtime = birthtime;
    this.birthtimeText = birthtimeText;
    this.blood = blood;
    this.bloodText = bloodText;
    this.clearButton = clearButton;
    this.firstName = firstName;
    this.firstNameKana = firstNameKana;
    this.firstNameKanaText = firstNameKanaText;
    this.firstNameText = firstNameText;
    this.fromPref = fromPref;
    this.fromPrefText = fromPrefText;
    this.fullName = fullName;
    this.fullNameKana = fullNameKana;
    this.fullNameKanaText = fullNameKanaText;
    this.fullNameText = fullNameText;
    this.genderButton = genderButton;
    this.genderF = genderF;
    this.genderM = genderM;
    this.genderText = genderText;
    this.lastName = lastName;
    this.lastNameKana = lastNameKana;
    this.lastNameKanaText = lastNameKanaText;
    this.lastNameText = lastNameText;
    this.progressBar = progressBar;
    this.registerImageView1 = registerImageView1;
    this.registerImageView3 = registerImageView3;
    this.registerImageView4 = registerImageView4;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.targetBirthday = targetBirthday;
    this.targetBirthdayText = targetBirthdayText;
    this.targetBirthtime = targetBirthtime;
    this.targetBirthtimeText = targetBirthtimeText;
    this.targetBlood = targetBlood;
    this.targetBloodText = targetBloodText;
    this.targetFirstName = targetFirstName;
    this.targetFirstNameKana = targetFirstNameKana;
    this.targetFirstNameKanaText = targetFirstNameKanaText;
    this.targetFirstNameText = targetFirstNameText;
    this.targetFromPref = targetFromPref;
    this.targetFromPrefText = targetFromPrefText;
    this.targetFullName = targetFullName;
    this.targetFullNameKana = targetFullNameKana;
    this.targetFullNameKanaText = targetFullNameKanaText;
    this.targetFullNameText = targetFullNameText;
    this.targetGenderButton = targetGenderButton;
    this.targetGenderF = targetGenderF;
    this.targetGenderM = targetGenderM;
    this.targetGenderText = targetGenderText;
    this.targetLastName = targetLastName;
    this.targetLastNameKana = targetLastNameKana;
    this.targetLastNameKanaText = targetLastNameKanaText;
    this.targetLastNameText = targetLastNameText;
    this.topBarBackground = topBarBackground;
  }

  /**
   * Returns the exact root view passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, and added afterwards only when asked. attachToParent true
    // with a null parent would throw a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so it always names the current step.
    String missingId;
    // A labeled block: any break jumps past the return to the throw, skipping the constructor.
    missingId: {
      missingId = "backButton";
      // findViewById searches the root and all its descendants, and returns null when the id is
      // absent.
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "birthday";
      TextView birthday = rootView.findViewById(R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      missingId = "birthdayText";
      TextView birthdayText = rootView.findViewById(R.id.birthdayText);
      if (birthdayText == null) {
        break missingId;
      }

      missingId = "birthtime";
      TextView birthtime = rootView.findViewById(R.id.birthtime);
      if (birthtime == null) {
        break missingId;
      }

      missingId = "birthtimeText";
      TextView birthtimeText = rootView.findViewById(R.id.birthtimeText);
      if (birthtimeText == null) {
        break missingId;
      }

      missingId = "blood";
      // The generic findViewById is cast to the declared type at this assignment. A view of
      // another class throws a ClassCastException here instead of reaching the missing-id path.
      RegisterSpinner blood = rootView.findViewById(R.id.blood);
      if (blood == null) {
        break missingId;
      }

      missingId = "bloodText";
      TextView bloodText = rootView.findViewById(R.id.bloodText);
      if (bloodText == null) {
        break missingId;
      }

      missingId = "clearButton";
      Button clearButton = rootView.findViewById(R.id.clearButton);
      if (clearButton == null) {
        break missingId;
      }

      missingId = "firstName";
      EditText firstName = rootView.findViewById(R.id.firstName);
      if (firstName == null) {
        break missingId;
      }

      missingId = "firstNameKana";
      EditText firstNameKana = rootView.findViewById(R.id.firstNameKana);
      if (firstNameKana == null) {
        break missingId;
      }

      missingId = "firstNameKanaText";
      TextView firstNameKanaText = rootView.findViewById(R.id.firstNameKanaText);
      if (firstNameKanaText == null) {
        break missingId;
      }

      missingId = "firstNameText";
      TextView firstNameText = rootView.findViewById(R.id.firstNameText);
      if (firstNameText == null) {
        break missingId;
      }

      missingId = "fromPref";
      RegisterSpinner fromPref = rootView.findViewById(R.id.fromPref);
      if (fromPref == null) {
        break missingId;
      }

      missingId = "fromPrefText";
      TextView fromPrefText = rootView.findViewById(R.id.fromPrefText);
      if (fromPrefText == null) {
        break missingId;
      }

      missingId = "fullName";
      EditText fullName = rootView.findViewById(R.id.fullName);
      if (fullName == null) {
        break missingId;
      }

      missingId = "fullNameKana";
      EditText fullNameKana = rootView.findViewById(R.id.fullNameKana);
      if (fullNameKana == null) {
        break missingId;
      }

      missingId = "fullNameKanaText";
      TextView fullNameKanaText = rootView.findViewById(R.id.fullNameKanaText);
      if (fullNameKanaText == null) {
        break missingId;
      }

      missingId = "fullNameText";
      TextView fullNameText = rootView.findViewById(R.id.fullNameText);
      if (fullNameText == null) {
        break missingId;
      }

      missingId = "genderButton";
      // Only the group is checked here; the two buttons are looked up separately below.
      RadioGroup genderButton = rootView.findViewById(R.id.genderButton);
      if (genderButton == null) {
        break missingId;
      }

      missingId = "genderF";
      RadioButton genderF = rootView.findViewById(R.id.genderF);
      if (genderF == null) {
        break missingId;
      }

      missingId = "genderM";
      RadioButton genderM = rootView.findViewById(R.id.genderM);
      if (genderM == null) {
        break missingId;
      }

      missingId = "genderText";
      TextView genderText = rootView.findViewById(R.id.genderText);
      if (genderText == null) {
        break missingId;
      }

      missingId = "lastName";
      EditText lastName = rootView.findViewById(R.id.lastName);
      if (lastName == null) {
        break missingId;
      }

      missingId = "lastNameKana";
      EditText lastNameKana = rootView.findViewById(R.id.lastNameKana);
      if (lastNameKana == null) {
        break missingId;
      }

      missingId = "lastNameKanaText";
      TextView lastNameKanaText = rootView.findViewById(R.id.lastNameKanaText);
      if (lastNameKanaText == null) {
        break missingId;
      }

      missingId = "lastNameText";
      TextView lastNameText = rootView.findViewById(R.id.lastNameText);
      if (lastNameText == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "registerImageView1";
      ImageView registerImageView1 = rootView.findViewById(R.id.registerImageView1);
      if (registerImageView1 == null) {
        break missingId;
      }

      missingId = "registerImageView3";
      ImageView registerImageView3 = rootView.findViewById(R.id.registerImageView3);
      if (registerImageView3 == null) {
        break missingId;
      }

      missingId = "registerImageView4";
      ImageView registerImageView4 = rootView.findViewById(R.id.registerImageView4);
      if (registerImageView4 == null) {
        break missingId;
      }

      missingId = "scrollView";
      // Any view found here must be a RegisterScrollView, or the assignment throws.
      RegisterScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "submitButton";
      Button submitButton = rootView.findViewById(R.id.submitButton);
      if (submitButton == null) {
        break missingId;
      }

      // The target set is checked after every plain field, so a missing plain view is reported
      // first.
      missingId = "targetBirthday";
      TextView targetBirthday = rootView.findViewById(R.id.targetBirthday);
      if (targetBirthday == null) {
        break missingId;
      }

      missingId = "targetBirthdayText";
      TextView targetBirthdayText = rootView.findViewById(R.id.targetBirthdayText);
      if (targetBirthdayText == null) {
        break missingId;
      }

      missingId = "targetBirthtime";
      TextView targetBirthtime = rootView.findViewById(R.id.targetBirthtime);
      if (targetBirthtime == null) {
        break missingId;
      }

      missingId = "targetBirthtimeText";
      TextView targetBirthtimeText = rootView.findViewById(R.id.targetBirthtimeText);
      if (targetBirthtimeText == null) {
        break missingId;
      }

      missingId = "targetBlood";
      RegisterSpinner targetBlood = rootView.findViewById(R.id.targetBlood);
      if (targetBlood == null) {
        break missingId;
      }

      missingId = "targetBloodText";
      TextView targetBloodText = rootView.findViewById(R.id.targetBloodText);
      if (targetBloodText == null) {
        break missingId;
      }

      missingId = "targetFirstName";
      EditText targetFirstName = rootView.findViewById(R.id.targetFirstName);
      if (targetFirstName == null) {
        break missingId;
      }

      missingId = "targetFirstNameKana";
      EditText targetFirstNameKana = rootView.findViewById(R.id.targetFirstNameKana);
      if (targetFirstNameKana == null) {
        break missingId;
      }

      missingId = "targetFirstNameKanaText";
      TextView targetFirstNameKanaText = rootView.findViewById(R.id.targetFirstNameKanaText);
      if (targetFirstNameKanaText == null) {
        break missingId;
      }

      missingId = "targetFirstNameText";
      TextView targetFirstNameText = rootView.findViewById(R.id.targetFirstNameText);
      if (targetFirstNameText == null) {
        break missingId;
      }

      missingId = "targetFromPref";
      RegisterSpinner targetFromPref = rootView.findViewById(R.id.targetFromPref);
      if (targetFromPref == null) {
        break missingId;
      }

      missingId = "targetFromPrefText";
      TextView targetFromPrefText = rootView.findViewById(R.id.targetFromPrefText);
      if (targetFromPrefText == null) {
        break missingId;
      }

      missingId = "targetFullName";
      EditText targetFullName = rootView.findViewById(R.id.targetFullName);
      if (targetFullName == null) {
        break missingId;
      }

      missingId = "targetFullNameKana";
      EditText targetFullNameKana = rootView.findViewById(R.id.targetFullNameKana);
      if (targetFullNameKana == null) {
        break missingId;
      }

      missingId = "targetFullNameKanaText";
      TextView targetFullNameKanaText = rootView.findViewById(R.id.targetFullNameKanaText);
      if (targetFullNameKanaText == null) {
        break missingId;
      }

      missingId = "targetFullNameText";
      TextView targetFullNameText = rootView.findViewById(R.id.targetFullNameText);
      if (targetFullNameText == null) {
        break missingId;
      }

      missingId = "targetGenderButton";
      RadioGroup targetGenderButton = rootView.findViewById(R.id.targetGenderButton);
      if (targetGenderButton == null) {
        break missingId;
      }

      missingId = "targetGenderF";
      RadioButton targetGenderF = rootView.findViewById(R.id.targetGenderF);
      if (targetGenderF == null) {
        break missingId;
      }

      missingId = "targetGenderM";
      RadioButton targetGenderM = rootView.findViewById(R.id.targetGenderM);
      if (targetGenderM == null) {
        break missingId;
      }

      missingId = "targetGenderText";
      TextView targetGenderText = rootView.findViewById(R.id.targetGenderText);
      if (targetGenderText == null) {
        break missingId;
      }

      missingId = "targetLastName";
      EditText targetLastName = rootView.findViewById(R.id.targetLastName);
      if (targetLastName == null) {
        break missingId;
      }

      missingId = "targetLastNameKana";
      EditText targetLastNameKana = rootView.findViewById(R.id.targetLastNameKana);
      if (targetLastNameKana == null) {
        break missingId;
      }

      missingId = "targetLastNameKanaText";
      TextView targetLastNameKanaText = rootView.findViewById(R.id.targetLastNameKanaText);
      if (targetLastNameKanaText == null) {
        break missingId;
      }

      missingId = "targetLastNameText";
      TextView targetLastNameText = rootView.findViewById(R.id.targetLastNameText);
      if (targetLastNameText == null) {
        break missingId;
      }

      missingId = "topBarBackground";
      // Once this lookup passes, all 57 views exist and the constructor runs.
      ImageView topBarBackground = rootView.findViewById(R.id.topBarBackground);
      if (topBarBackground == null) {
        break missingId;
      }

      // The arguments are positional, and many of them share a type, such as TextView or EditText.
      // Swapping two of them would still compile but bind the wrong views, so this order must
      // match the constructor's parameter list exactly.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, backButton, birthday,
          birthdayText, birthtime, birthtimeText, blood, bloodText, clearButton, firstName,
          firstNameKana, firstNameKanaText, firstNameText, fromPref, fromPrefText, fullName,
          fullNameKana, fullNameKanaText, fullNameText, genderButton, genderF, genderM, genderText,
          lastName, lastNameKana, lastNameKanaText, lastNameText, progressBar, registerImageView1,
          registerImageView3, registerImageView4, scrollView, submitButton, targetBirthday,
          targetBirthdayText, targetBirthtime, targetBirthtimeText, targetBlood, targetBloodText,
          targetFirstName, targetFirstNameKana, targetFirstNameKanaText, targetFirstNameText,
          targetFromPref, targetFromPrefText, targetFullName, targetFullNameKana,
          targetFullNameKanaText, targetFullNameText, targetGenderButton, targetGenderF,
          targetGenderM, targetGenderText, targetLastName, targetLastNameKana,
          targetLastNameKanaText, targetLastNameText, topBarBackground);
    }
    // For example, a layout lacking targetBlood gives the message ending ": targetBlood", unless
    // an earlier id is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
