/*
 * Gives every screen its RealmManager, preferences wrapper, IdManager and BillingManager, created
 * fresh in each onCreate, plus shared navigation, alert and date helpers. Subclasses must call
 * super.onCreate first, because the getters return null until then. initialize must run before any
 * code reads Prefix.displaySize, since it writes the screen size into that shared point.
 */
package jp.co.cylavik.rozu.fortune.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import io.realm.Realm;
import jp.co.cylavik.rozu.fortune.Prefix;
import jp.co.cylavik.rozu.fortune.commons.BillingManager;
import jp.co.cylavik.rozu.fortune.commons.CommonMethods;
import jp.co.cylavik.rozu.fortune.commons.CommonsKt;
import jp.co.cylavik.rozu.fortune.commons.IdManager;
import jp.co.cylavik.rozu.fortune.commons.SharedPreferencesManager;
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams;
import jp.co.cylavik.rozu.fortune.model.realm.RealmManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of every screen: the data access, preferences, view ids and billing each screen uses, and
 * the helpers they share.
 */
public class CustomActivity extends FragmentActivity {
    private RealmManager realmManager;
    private SharedPreferencesManager spm;
    private IdManager idManager;
    private BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Realm is set up before the RealmManager that reads it is built.
        Realm.init(this);
        realmManager = new RealmManager();
        spm = new SharedPreferencesManager(this);
        idManager = new IdManager();
        // The billing manager works on the same preferences wrapper the screen uses.
        billingManager = new BillingManager(spm);
    }

    public void initialize(ProgressBar progressBar) {
        progressBar.setVisibility(View.INVISIBLE);
        // getSize fills the point in place, so after this call every reader of Prefix.displaySize
        // sees the current display's size.
        getWindowManager().getDefaultDisplay().getSize(Prefix.Companion.getDisplaySize());
    }

    public RealmManager getRealmManager() {
        return realmManager;
    }

    public SharedPreferencesManager getSpm() {
        return spm;
    }

    public IdManager getIdManager() {
        return idManager;
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    public int getMatchParent() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getWrapContent() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Starts the next screen; clearTask leaves it alone on the back stack. */
    public void presentNextActivity(Activity activity, Intent intent, boolean clearTask, String direction) {
        // Screens that start afresh, such as registration or the top screen after launch, pass
        // true so the earlier screens are cleared.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        // Only "left" gets the slide animation; "right", which every shown caller passes, keeps
        // the system's default transition.
        if (direction.equals("left")) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public void connectionError(Activity activity, Function0<Unit> afterOk) {
        // afterOk runs when OK is pressed; LaunchActivity passes a retry of its whole load, and
        // other callers pass an empty block.
        CommonsKt.showAlertDialog(activity, Prefix.connectionErrorMainMessage, Prefix.connectionErrorSubMessage, "OK", afterOk);
    }

    /** Released: the opening (a year 1xxx counting days from the install) is past and the closing ahead. */
    public boolean checkMenuReleased(ContentsInfoParams contentsInfo) {
        // With Prefix.skipReleasedCheck set, every menu counts as released.
        if (Prefix.skipReleasedCheck) return true;
        Date now = new Date();
        return CommonMethods.openedAtDate(spm, contentsInfo.getOpenedAt()).before(now)
                && now.before(CommonMethods.parseDate(contentsInfo.getClosedAt()));
    }

    /** Whole days from today to the day of openedAt, in Japan time; 0 or less once it has opened. */
    public int getSubMenuOpenedAtDifferenceDays(String openedAt) {
        ZoneId tokyo = ZoneId.of("Asia/Tokyo");
        // Only the day of openedAt counts, not its clock time. For example, an opening two days
        // after today in Japan time gives 2, the opening day itself gives 0, and the day after
        // gives -1.
        LocalDate day = CommonMethods.parseDate(openedAt).toInstant().atZone(tokyo).toLocalDate();
        return (int) ChronoUnit.DAYS.between(LocalDate.now(tokyo), day);
    }

    public <T> T then(boolean condition, T value) {
        // Returns value when condition holds, and null otherwise.
        return condition ? value : null;
    }
}
