package jp.co.cylavik.rozu.fortune.activity

import io.realm.RealmResults
import kotlin.jvm.internal.Ref

data class SeeThroughSetup (
    val activity:TopActivity,
    val isSeeThroughTouched:Ref.BooleanRef,
    val profileDatas:RealmResults<ProfileInfo>?
) : () -> Unit {
    /**
     * Each call installs a fresh listener that shares this setup's touched flag.
     */
    override fun invoke() = activity.binding.tarotCardMain1.setOnClickListener(SeeThroughClickListener(this))
}
