/*
 * Wraps one Realm instance, opened in the constructor, behind typed reads and writes for each
 * record class in this package. Writes follow three patterns: append (profiles, history), keep one
 * row (selected data, new-app info), and replace a group by key (catalogue by appCode;
 * pre-results, sub-menus and images by itemcd). Each replace deletes and inserts inside one
 * transaction, so other readers never see a half-replaced group, and a failing insert leaves the
 * old rows in place.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Reads and writes the app's stored data. Results come back in stored (insertion) order, and
 * every write runs inside realm.executeTransaction.
 */
public class RealmManager {

    /**
     * Realm instances are confined to the thread that opened them, so this manager and every
     * object or result it returns must stay on the constructing thread.
     */
    private final Realm realm;

    public RealmManager() {
        realm = Realm.getDefaultInstance();
    }

    // ---- contents info ----

    public RealmQuery<ContentsInfoParams> getContentsInfoQuery(String appCode) {
        // Returned unexecuted so callers can add conditions; the two-argument getContentsInfo adds
        // itemcd.
        return realm.where(ContentsInfoParams.class).equalTo("appCode", appCode);
    }

    public RealmResults<ContentsInfoParams> getContentsInfo(String appCode) {
        // Results are live: once saveContentsInfo replaces the catalogue, objects read earlier
        // from the deleted rows become invalid.
        return getContentsInfoQuery(appCode).findAll();
    }

    /** The item, or null when the catalogue of that app code has no such itemcd. */
    public ContentsInfoParams getContentsInfo(String appCode, String itemcd) {
        return getContentsInfoQuery(appCode).equalTo("itemcd", itemcd).findFirst();
    }

    /** Replaces the whole stored catalogue of the app code. */
    public void saveContentsInfo(String appCode, List<ContentsInfoParams> contents) {
        realm.executeTransaction(r -> {
            // An empty list leaves the app code with no catalogue; if any copy throws,
            // executeTransaction cancels and the old rows remain.
            deleteWhere(r, ContentsInfoParams.class, "appCode", appCode);
            for (ContentsInfoParams content : contents) {
                r.copyToRealm(content);
            }
        });
    }

    // ---- profiles ----

    public RealmResults<ProfileParams> getProfile() {
        return realm.where(ProfileParams.class).findAll();
    }

    /** The profile with that id, or null. */
    public ProfileParams getProfile(int id) {
        return realm.where(ProfileParams.class).equalTo("id", id).findFirst();
    }

    /** The profile stored last, or null when there is none. */
    public ProfileParams getLastProfile() {
        RealmResults<ProfileParams> profiles = getProfile();
        // RealmResults.last() throws on an empty result, hence the isEmpty check.
        return profiles.isEmpty() ? null : profiles.last();
    }

    public void saveProfile(ProfileParams profile) {
        // Appends a copy even when a row with the same id exists; the caller's object stays
        // unmanaged.
        realm.executeTransaction(r -> r.copyToRealm(profile));
    }

    // ---- selected data ----

    /** The stored selection, or a default one (not stored) when nothing was saved yet. */
    public SelectedDataParams getSelectedData() {
        SelectedDataParams data = realm.where(SelectedDataParams.class).findFirst();
        // Only the stored branch is managed: setting its fields outside a transaction throws,
        // while setters on the default change memory only.
        return data != null ? data : new SelectedDataParams();
    }

    public void saveSelectedData(String appCode, String itemcd, String beforeViewName,
                                 int selectedAppraisalHistoryIndexNumber) {
        // The object is built unmanaged outside the transaction and copied in afterwards.
        // delete(Class) inside removes every earlier row, so at most one row is stored.
        SelectedDataParams data = new SelectedDataParams();
        data.setAppCode(appCode);
        data.setItemcd(itemcd);
        data.setBeforeViewName(beforeViewName);
        data.setSelectedAppraisalHistoryIndexNumber(selectedAppraisalHistoryIndexNumber);
        realm.executeTransaction(r -> {
            r.delete(SelectedDataParams.class);
            r.copyToRealm(data);
        });
    }

    // ---- appraisal history ----

    public RealmResults<AppraisalHistoryParams> getAppraisalHistory() {
        return realm.where(AppraisalHistoryParams.class).findAll();
    }

    /** The entry at that index in stored order; throws IndexOutOfBoundsException when absent. */
    public AppraisalHistoryParams getAppraisalHistory(int index) {
        // The -1 default of SelectedDataParams falls in the throwing case, so it has to be checked
        // before calling.
        return getAppraisalHistory().get(index);
    }

    public boolean getAppraisalHistoryFound(String appCode, String itemcd, int profileId) {
        return appraisalHistoryQuery(appCode, itemcd, profileId).findFirst() != null;
    }

    /** Records a viewed result with the current time, once per app code, itemcd and profile. */
    public void saveAppraisalHistory(String appCode, String itemcd, int profileId) {
        realm.executeTransaction(r -> {
            // The check runs inside the transaction, so no other writer can insert the same key
            // between check and insert. An early return commits an empty transaction.
            if (appraisalHistoryQuery(appCode, itemcd, profileId).findFirst() != null) {
                return;
            }
            // kk is hour 1-24, so a save at 00:30:15 stamps 24:30:15. The zone is fixed to
            // Asia/Tokyo whatever the device's zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
            AppraisalHistoryParams history = new AppraisalHistoryParams();
            history.setAppCode(appCode);
            history.setItemcd(itemcd);
            history.setProfileId(profileId);
            history.setCreatedAt(format.format(new Date()));
            r.copyToRealm(history);
        });
    }

    /**
     * Shared by the found check and the save, so both treat app code, itemcd and profile id
     * together as one entry's identity.
     */
    private RealmQuery<AppraisalHistoryParams> appraisalHistoryQuery(String appCode, String itemcd, int profileId) {
        return realm.where(AppraisalHistoryParams.class)
                .equalTo("appCode", appCode)
                .equalTo("itemcd", itemcd)
                .equalTo("profileId", profileId);
    }

    // ---- pre-results, result sub-menus and result images ----

    public RealmResults<PreResultParams> getPreResult(String itemcd) {
        return realm.where(PreResultParams.class).equalTo("itemcd", itemcd).findAll();
    }

    public void savePreResult(String itemcd, List<PreResultParams> preResults) {
        replaceForItemcd(PreResultParams.class, itemcd, preResults);
    }

    public RealmResults<ResultSubMenuParams> getResultSubMenu(String itemcd) {
        return realm.where(ResultSubMenuParams.class).equalTo("itemcd", itemcd).findAll();
    }

    public void saveResultSubMenu(String itemcd, List<ResultSubMenuParams> subMenus) {
        replaceForItemcd(ResultSubMenuParams.class, itemcd, subMenus);
    }

    public RealmResults<ResultImageParams> getResultImage(String itemcd) {
        return realm.where(ResultImageParams.class).equalTo("itemcd", itemcd).findAll();
    }

    public void saveResultImage(String itemcd, List<ResultImageParams> images) {
        replaceForItemcd(ResultImageParams.class, itemcd, images);
    }

    // ---- new app info ----

    /** The stored record, or a default one (version "", not stored). */
    public NewAppInfoGeneratorParams getNewAppInfoGenerator() {
        NewAppInfoGeneratorParams info = realm.where(NewAppInfoGeneratorParams.class).findFirst();
        return info != null ? info : new NewAppInfoGeneratorParams();
    }

    public void saveNewAppInfoGenerator(String version) {
        NewAppInfoGeneratorParams info = new NewAppInfoGeneratorParams();
        info.setVersion(version);
        realm.executeTransaction(r -> {
            r.delete(NewAppInfoGeneratorParams.class);
            r.copyToRealm(info);
        });
    }

    // ---- helpers ----

    private <E extends RealmObject> void replaceForItemcd(Class<E> clazz, String itemcd, List<E> objects) {
        realm.executeTransaction(r -> {
            // Deletes by the itemcd argument without checking the objects' own itemcd, so the two
            // have to match for a later replace to remove these rows.
            deleteWhere(r, clazz, "itemcd", itemcd);
            for (E object : objects) {
                r.copyToRealm(object);
            }
        });
    }

    private static void deleteWhere(Realm r, Class<? extends RealmObject> clazz, String field, String value) {
        // deleteAllFromRealm needs an open write transaction, which every caller here supplies
        // through executeTransaction.
        r.where(clazz).equalTo(field, value).findAll().deleteAllFromRealm();
    }
}
