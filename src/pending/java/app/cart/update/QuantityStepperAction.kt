/*
 * Click action that does nothing while isVisibleState on loadingState is true. Otherwise it moves
 * the non-null quantity down by one in mode 0, or up by one in any other mode. It then sets the
 * selected and loading holders from the result and passes the new quantity to the callback.
 */
package app.cart.update

import app.compose.isVisibleState
import e0.e0_2

class QuantityStepperAction(
    private val quantity: Int?,
    private val onQuantityChanged: (QuantityChange) -> Unit,
    private val loadingState: e0_2<Boolean>,
    private val selectedState: e0_2<Boolean>,
    // 0 decrements the quantity, any other value increments it
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> if (!loadingState.isVisibleState) {
                val updatedQuantity = quantity!! - 1
                // For example, decrementing 1 gives 0, so selected becomes false and loading
                // becomes true, while incrementing 0 sets loading to true.
                selectedState.value = updatedQuantity != 0
                loadingState.value = (updatedQuantity == 0)
                onQuantityChanged(QuantityChange(quantity - 1))
            }
            else -> if (!loadingState.isVisibleState) {
                val updatedQuantity = quantity!! + 1
                selectedState.value = true
                loadingState.value = (updatedQuantity == 1)
                onQuantityChanged(QuantityChange(quantity + 1))
            }
        }
    }
}
