/*
 * Bundles the activity and the shared touched flag, and invoking it sets a SeeThroughClickListener
 * on tarotCardMain1 that reads both.
 */
package jp.co.cylavik.rozu.fortune.activity

import io.realm.RealmResults
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import kotlin.jvm.internal.Ref

data class SeeThroughSetup (
    val activity:TopActivity,
    val isSeeThroughTouched:Ref.BooleanRef,
    val profileDatas:RealmResults<ProfileParams>?
) : () -> Unit {
    override fun invoke() = activity.binding.tarotCardMain1.setOnClickListener(SeeThroughClickListener(this))
}
