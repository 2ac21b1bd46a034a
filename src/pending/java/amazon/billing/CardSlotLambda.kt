package amazon.billing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
/** Empty card content; every variant only skips its group when recomposition allows it. */
internal class CardSlotLambda(private val value: Int) : Function3<ColumnScope, Composer?, Int, Unit> {

    override fun invoke(card: ColumnScope, `$composer`: Composer?, `$dirty`: Int) {
        // When this mask test passes, the composer must be an Composer. A null or other type throws at
        // the cast.
        if ((`$dirty` and 0x51) == 16) {
            val it = `$composer` as Composer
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
