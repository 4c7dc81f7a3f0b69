/*
 * Realm record of one result section grouped by itemcd. RealmManager.saveResultSubMenu replaces
 * the group as a whole, and getResultSubMenu reads it back in stored order. Besides text, it
 * carries an image URL with integer placement and size.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * One section of a result: its text and optional image with its placement.
 */
public class ResultSubMenuParams extends RealmObject {

    /**
     * RealmManager neither looks rows up nor sorts by this field; order comes from insertion.
     */
    private int id = 0;
    /**
     * Must equal the itemcd passed to saveResultSubMenu, since the replace deletes by that
     * argument.
     */
    private String itemcd = "";
    private String title = "";
    private String body = "";
    private String cardId = "";
    private String imageUrl = "";
    /**
     * Placement and size are plain ints with no unit or range enforced here. 0 doubles as the
     * unset value, so an explicit 0 can't be told apart from a missing one.
     */
    private int imageMarginLeft = 0;
    private int imageMarginTop = 0;
    private String imageMode = "";
    private int imageWidth = 0;
    private int imageHeight = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageMarginLeft() {
        return imageMarginLeft;
    }

    public void setImageMarginLeft(int imageMarginLeft) {
        this.imageMarginLeft = imageMarginLeft;
    }

    public int getImageMarginTop() {
        return imageMarginTop;
    }

    public void setImageMarginTop(int imageMarginTop) {
        this.imageMarginTop = imageMarginTop;
    }

    public String getImageMode() {
        return imageMode;
    }

    public void setImageMode(String imageMode) {
        this.imageMode = imageMode;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
