package amazon.billing

import J.A_2
import e0.o_2
import e0.s_2

/** Empty card content; every variant only skips its group when recomposition allows it. */
internal class CardSlotLambda(private val value: Int) : Function3<A_2, o_2?, Int, Unit> {

    override fun invoke(card: A_2, `$composer`: o_2?, `$dirty`: Int) {
        // When this mask test passes, the composer must be an s_2. A null or other type throws at
        // the cast.
        if ((`$dirty` and 0x51) == 16) {
            val it = `$composer` as s_2
            if (it.F()) {
                it.U()
            }
        }
    }

    companion object {
        @JvmField
        val CARD_0 = CardSlotLambda(0)

        @JvmField
        val CARD_1 = CardSlotLambda(1)

        @JvmField
        val CARD_2 = CardSlotLambda(2)

        @JvmField
        val CARD_3 = CardSlotLambda(3)

        @JvmField
        val CARD_4 = CardSlotLambda(4)

        @JvmField
        val CARD_5 = CardSlotLambda(5)
    }
}
