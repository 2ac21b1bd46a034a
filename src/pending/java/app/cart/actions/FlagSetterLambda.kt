/*
 * Callback that changes the state it holds according to kind. Depending on kind it sets the value
 * to false or to true, sets true only when the value is false, toggles it, or stores a new B_2
 * value. Kinds that read the current value cast it to Boolean, so they throw ClassCastException if
 * the state holds anything else.
 */
package app.cart.actions

import androidx.compose.runtime.MutableState
import e1.B_2

class FlagSetterLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The state arrives with an unknown type, so it is cast to allow writes.
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (kind) {
            0, 1, 2, 4, 5, 6, 7, 9, 11, 12, 20, 21, 23, 24, 25 -> {
                target.value = false
            }

            8, 19, 22 -> {
                target.value = true
            }

            10, 13 -> {
                if (!(target.value as Boolean)) {
                    target.value = true
                }
            }

            3, 14, 15, 16, 17, 18 -> {
                target.value = !((target.value as Boolean))
            }

            26 -> {
                target.value = B_2("", 0L, 6)
            }

            else -> {
                target.value = !((target.value as Boolean))
            }
        }
    }
}
