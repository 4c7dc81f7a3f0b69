/*
 * Last tarot step: it re-reads the menu tag when it runs, then sends that item code with the
 * setup's profile results.
 */
package jp.co.cylavik.rozu.fortune.activity

import jp.co.cylavik.rozu.fortune.Prefix

data class TarotResultAction(val flip: TarotFlipAction) : () -> Unit {
    override fun invoke() = flip.tarotClick.setup.activity.sendResult(Prefix.tarotRecommendItemcds[flip.tarotClick.setup.activity.binding.topTarotSelectedMenu.tag.toString().toInt()], flip.tarotClick.setup.profileDatas, "TopActivity")
}
