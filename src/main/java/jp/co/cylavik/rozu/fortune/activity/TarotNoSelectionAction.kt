/*
 * An empty callback for the no-selection dialog, and running it does nothing.
 */
package jp.co.cylavik.rozu.fortune.activity

class TarotNoSelectionAction : () -> Unit {
    override fun invoke() {
    }
}
