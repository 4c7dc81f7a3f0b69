/*
 * Keeps the last view id this instance generated, so code that builds views can anchor one to the
 * view made just before it. Separate instances don't share that id.
 */
package jp.co.cylavik.rozu.fortune.commons;

import android.view.View;

/**
 * Hands out view ids for views built in code and remembers the last one, so a view can be placed
 * relative to the one created just before it.
 */
public class IdManager {

    private int beforeId = 0;

    /** A fresh id from View.generateViewId(), which getBeforeId() returns from now on. */
    public int getNewId() {
        // Ids from generateViewId don't collide with the R.id values generated at build time.
        beforeId = View.generateViewId();
        return beforeId;
    }

    /** The id handed out last, or 0 before any. */
    public int getBeforeId() {
        return beforeId;
    }
}
