/*
 * Single-row record: RealmManager.saveSelectedData deletes every row before storing a new one, and
 * getSelectedData returns an unsaved default when none exists.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * The menu the user picked last and the screen it was picked on. An index of -1 means no
 * appraisal history entry is selected.
 */
public class SelectedDataParams extends RealmObject {

    private String appCode = "";
    private String itemcd = "";
    /**
     * RegisterTest expects "PreResult" and "AdditionalUpdate" here to send the register screen on
     * to those screens after saving, and "UnderGimmick" to just finish it.
     */
    private String beforeViewName = "";
    /**
     * Passing this default to RealmManager.getAppraisalHistory(int) throws.
     */
    private int selectedAppraisalHistoryIndexNumber = -1;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public String getBeforeViewName() {
        return beforeViewName;
    }

    public void setBeforeViewName(String beforeViewName) {
        this.beforeViewName = beforeViewName;
    }

    public int getSelectedAppraisalHistoryIndexNumber() {
        return selectedAppraisalHistoryIndexNumber;
    }

    public void setSelectedAppraisalHistoryIndexNumber(int selectedAppraisalHistoryIndexNumber) {
        this.selectedAppraisalHistoryIndexNumber = selectedAppraisalHistoryIndexNumber;
    }
}
