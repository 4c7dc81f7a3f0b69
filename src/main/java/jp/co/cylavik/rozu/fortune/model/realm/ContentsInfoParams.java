/*
 * Realm-persisted record of one catalogue item. RealmManager.saveContentsInfo stores it after
 * deleting every row that shares its appCode, and does both inside one transaction. Every field
 * starts non-null (the empty string, "0" or 0), so an object whose setters were never called still
 * stores and reads back without nulls.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * One menu item of an app's catalogue, as delivered by the contents_info API.
 */
public class ContentsInfoParams extends RealmObject {

    /**
     * Group key: RealmManager filters every catalogue read on it, and a save wipes all rows with
     * the same value before inserting.
     */
    private String appCode = "";
    /**
     * RealmManager.getContentsInfo(appCode, itemcd) looks this up together with appCode; when
     * several rows share both values, the first in stored order wins.
     */
    private String itemcd = "";
    private String name = "";
    private String category = "";
    private String flags = "";
    /**
     * RealmManager never sorts on this; its queries return rows in stored order.
     */
    private int orderNum = 0;
    private String openedAt = "";
    private String closedAt = "";
    private String person = "";
    /**
     * Prices are strings and default to "0" rather than the empty string the other text fields
     * use.
     */
    private String price = "0";
    private String oldPrice = "0";
    private String recommends = "";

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getOpenedAt() {
        return openedAt;
    }

    public void setOpenedAt(String openedAt) {
        this.openedAt = openedAt;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getRecommends() {
        return recommends;
    }

    public void setRecommends(String recommends) {
        this.recommends = recommends;
    }
}
