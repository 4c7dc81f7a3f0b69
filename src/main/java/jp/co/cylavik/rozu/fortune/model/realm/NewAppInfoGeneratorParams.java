/*
 * Single-row record: RealmManager deletes every row before saving one, and hands back an unsaved
 * instance with version "" when none is stored.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * The app version for which the new-app notice was last generated.
 */
public class NewAppInfoGeneratorParams extends RealmObject {

    private String version = "";

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
