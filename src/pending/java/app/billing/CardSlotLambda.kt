/*
 * Content callbacks for card slots, kept as twelve shared instances CARD_0 to CARD_11 that differ
 * only in kind.
 */
package app.billing

import J.A_2
import e0.o_2
import e0.s_2

internal class CardSlotLambda(
    private val kind: Int,
) : Function3<A_2, o_2, Int, Unit> {

    override operator fun invoke(
        scope: A_2,
        composer: o_2,
        slotPosition: Int,
    ) {
        // 0x51 keeps bits 0, 4 and 6, so the branch runs only when bit 4 is set and the other two
        // are clear: 16 passes, while 17 and 80 do not.
        if ((slotPosition and 0x51) == 16) {
            val c = composer as s_2
            if (c.F()) {
                c.U()
            }
        }
    }

    companion object {
        val CARD_0 = CardSlotLambda(0)
        val CARD_1 = CardSlotLambda(1)
        val CARD_2 = CardSlotLambda(2)
        val CARD_3 = CardSlotLambda(3)
        val CARD_4 = CardSlotLambda(4)
        val CARD_5 = CardSlotLambda(5)
        val CARD_6 = CardSlotLambda(6)
        val CARD_7 = CardSlotLambda(7)
        val CARD_8 = CardSlotLambda(8)
        val CARD_9 = CardSlotLambda(9)
        val CARD_10 = CardSlotLambda(10)
        val CARD_11 = CardSlotLambda(11)
    }
}
