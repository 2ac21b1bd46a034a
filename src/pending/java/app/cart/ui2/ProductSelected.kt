/*
 * Holds the arguments of one composable call in generic fields and replays that call when invoked
 * with a composer parameter. Each constructor fixes kind and stores its arguments into first,
 * second, third and flag in its own order, and invoke casts them back according to the same kind.
 * The stored changed value gets its lowest bit set before passing through e0.e_2.N, and
 * changedFlags is not used.
 */
package app.cart.ui2

import app.address.DeliveryAddressUiState
import app.address.ui.DeliveryAddressSection
import kotlin.Unit
import kotlin.comparisons.ComparisonsKt

// Re-invokes one of three composables with the captured arguments; kind selects which.
class ProductSelected : Function2<e0.o_2, Int, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val changed: Int

    constructor(
        items: () -> Unit,
        paymentMethods: List<Any?>,
        totalPrice: () -> Unit,
        placeOrder: Boolean,
        changed1: Int,
    ) {
        // Kind 0 stores items in first, paymentMethods in second, totalPrice in third and
        // placeOrder in flag.
        this.kind = 0
        first = items
        second = paymentMethods
        third = totalPrice
        this.flag = placeOrder
        changed = changed1
    }

    constructor(
        paymentMethods: Boolean,
        back: X0.a_2,
        placeOrder: q0.p_2,
        totalPrice: app.ui.content.Z,
        changed1: Int,
    ) {
        // Kind 1 stores its arguments out of parameter order: back goes to first, totalPrice to
        // second, placeOrder to third and the Boolean paymentMethods to flag. invoke then passes
        // third before second to b0.c0_2.b.
        this.kind = 1
        first = back
        second = totalPrice
        third = placeOrder
        this.flag = paymentMethods
        changed = changed1
    }

    constructor(
        selectedAddress: DeliveryAddressUiState,
        placeOrder: Boolean,
        onAddressSelected: () -> Unit,
        onManageAddresses: () -> Unit,
        changed1: Int,
    ) {
        // Kind 2 puts the address state in second, not first, so invoke must cast second to
        // DeliveryAddressUiState.
        this.kind = 2
        second = selectedAddress
        this.flag = placeOrder
        first = onAddressSelected
        third = onManageAddresses
        changed = changed1
    }

    /**
     * Every constructor assigns flag, so it is initialized even though it is declared after them.
     */
    val flag: Boolean

    override fun invoke(composer: e0.o_2, changedFlags: Int) {
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                ComparisonsKt.w(
                    first as () -> Unit,
                    second as List<Any?>,
                    third as () -> Unit,
                    flag,
                    composer,
                    e0.e_2.N(changed or 1),
                )
            }
            1 -> b0.c0_2.b(
                flag,
                first as X0.a_2,
                third as q0.p_2,
                second as app.ui.content.Z,
                composer,
                e0.e_2.N(changed or 1),
            )
            else -> @Suppress("UNCHECKED_CAST") DeliveryAddressSection.content(
                second as DeliveryAddressUiState,
                flag,
                first as () -> Unit,
                third as () -> Unit,
                composer,
                e0.e_2.N(changed or 1),
            )
        }
    }
}
