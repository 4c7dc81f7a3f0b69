/*
 * Realm record grouped by itemcd: RealmManager.savePreResult replaces the whole group in one
 * transaction and getPreResult returns it in stored order.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * One sub-menu entry shown before a result.
 */
public class PreResultParams extends RealmObject {

    /**
     * The replace deletes by the itemcd argument, not by this field, so a row saved with a
     * different value here outlives later replacements of that group.
     */
    private String itemcd = "";
    private int subMenuId = 0;
    private String subMenuTitle = "";
    private String openedAt = "";

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public int getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(int subMenuId) {
        this.subMenuId = subMenuId;
    }

    public String getSubMenuTitle() {
        return subMenuTitle;
    }

    public void setSubMenuTitle(String subMenuTitle) {
        this.subMenuTitle = subMenuTitle;
    }

    public String getOpenedAt() {
        return openedAt;
    }

    public void setOpenedAt(String openedAt) {
        this.openedAt = openedAt;
    }
}
