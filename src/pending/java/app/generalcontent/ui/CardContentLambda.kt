/*
 * Supplies card-content callbacks that emit no content: in every kind, invoke only asks the
 * composer to skip to the group's end when the changed flags and the composer allow it. The three
 * shared companion instances differ only in kind, and all branches run the same check.
 */
package app.generalcontent.ui

import layout.CardScope
import runtime.Composer
import runtime.ComposerImpl

class CardContentLambda(val kind: Int) : (CardScope, Composer, Int) -> Unit {
    override fun invoke(p1: CardScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6; a result of exactly 16 means bit 4 is
                // set and the other two are clear.
                if ((p3 and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16) {
                    val impl = p2 as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
        }
    }

    companion object {
        val CARD_ONE = CardContentLambda(0)
        val CARD_TWO = CardContentLambda(1)
        val CARD_THREE = CardContentLambda(2)
    }
}
