/*
 * Realm record of one image URL grouped by itemcd: RealmManager.saveResultImage replaces an
 * itemcd's rows in one transaction, and getResultImage returns them in stored order.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * An image URL belonging to a result.
 */
public class ResultImageParams extends RealmObject {

    private String itemcd = "";
    private String url = "";

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
