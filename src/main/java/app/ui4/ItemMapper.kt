package app.ui4

import L.A_2
import L.b_2
import R6.h_2

/**
 * The item argument is never read, so every input maps to the same h_2.k(2) result.
 */
object ItemMapper : (A_2) -> b_2 {
    override fun invoke(item: A_2) =
        h_2.k(2)
}
