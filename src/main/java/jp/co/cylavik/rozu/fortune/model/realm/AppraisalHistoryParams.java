/*
 * A Realm model for one history record of app code, item code, profile id and creation time,
 * reached through plain getters and setters. Strings start empty and profileId at 0, so a fresh
 * record has no null field until a setter stores one.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * A result the user has viewed. createdAt is "yyyy-MM-dd kk:mm:ss" in Asia/Tokyo time.
 */
public class AppraisalHistoryParams extends RealmObject {

    private String appCode = "";
    private String itemcd = "";
    private int profileId = 0;
    private String createdAt = "";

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

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
