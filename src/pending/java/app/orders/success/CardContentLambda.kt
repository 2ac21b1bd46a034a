package app.orders.success

import layout.CardScope
import runtime.Composer

internal class CardContentLambda(val kind: Int) : (CardScope, Composer, Int) -> Unit {
    companion object {
        val contentA = CardContentLambda(0)
        val contentB = CardContentLambda(1)
        val contentC = CardContentLambda(2)
    }

    // Empty card content: it only skips its group when the composer allows it.
    override fun invoke(card: CardScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the masked change flags equal exactly 16; otherwise the
        // group always runs.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
