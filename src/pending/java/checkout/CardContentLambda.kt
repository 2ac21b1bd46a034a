/*
 * Supplies card body lambdas that draw nothing; the fourteen companion instances differ only in
 * index, which invoke never reads.
 */
package checkout

import layout.CardScope
import runtime.Composer
import runtime.ComposerImpl

internal class CardContentLambda(val index: Int) : (CardScope, Composer, Int) -> Unit {
    // Empty card content: the group is only skipped when nothing changed
    override fun invoke(card: CardScope, composer: Composer, changed: Int) {
        // The mask keeps bits 0x01, 0x10 and 0x40 and requires only 0x10 to be set: changed 0x10
        // can skip, while 0x11 or 0x50 fall through and do nothing, and skipping also needs the
        // composer to be skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
    }

    companion object {
        val CARD_CONTENT_0 = CardContentLambda(0)
        val CARD_CONTENT_1 = CardContentLambda(1)
        val CARD_CONTENT_2 = CardContentLambda(2)
        val CARD_CONTENT_3 = CardContentLambda(3)
        val CARD_CONTENT_4 = CardContentLambda(4)
        val CARD_CONTENT_5 = CardContentLambda(5)
        val CARD_CONTENT_6 = CardContentLambda(6)
        val CARD_CONTENT_7 = CardContentLambda(7)
        val CARD_CONTENT_8 = CardContentLambda(8)
        val CARD_CONTENT_9 = CardContentLambda(9)
        val CARD_CONTENT_10 = CardContentLambda(10)
        val CARD_CONTENT_11 = CardContentLambda(11)
        val CARD_CONTENT_12 = CardContentLambda(12)
        val CARD_CONTENT_13 = CardContentLambda(13)
    }
}
