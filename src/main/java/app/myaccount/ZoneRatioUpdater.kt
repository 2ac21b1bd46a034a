/*
 * Turns an integer score into a stepwise float ratio and stores it in a float state. The outer
 * when picks one of three score bands, and the inner when picks a fixed ratio within that band.
 * Any score outside 0..150000, negatives included, reaches the outer else and yields 1.0.
 */
package app.myaccount

import androidx.compose.runtime.MutableFloatState

class ZoneRatioUpdater(
    private val index: Int,
    private val target: MutableFloatState,
) {
    // Maps the points value to the fill ratio of its band.
    suspend operator fun invoke() {
        // Example: 25000 falls in the 10001..50000 band and then 20000..29999, giving 0.4. Exactly
        // 150000 enters the third band but matches no inner range, so the inner else gives 1.0.
        when (index) {
            in 0..10000 ->
                target.floatValue = when (index) {
                    in 0..99 -> 0.0f
                    in 100..999 -> 0.066f
                    in 1000..4999 -> 0.14f
                    in 5000..8999 -> 0.2f
                    in 9000..10000 -> 0.28f
                    else -> 0.0f
                }
            in 10001..50000 ->
                target.floatValue = when (index) {
                    in 10001..19999 -> 0.36f
                    in 20000..29999 -> 0.4f
                    in 30000..40000 -> 0.46f
                    in 40001..50000 -> 0.56f
                    else -> 0.36f
                }
            in 50001..150000 ->
                target.floatValue = when (index) {
                    in 50000..70000 -> 0.6f
                    in 70001..90000 -> 0.66f
                    in 90001..110000 -> 0.75f
                    in 110001..135000 -> 0.85f
                    in 135001..140000 -> 0.9f
                    in 140001..145000 -> 0.925f
                    in 145001..149999 -> 0.975f
                    else -> 1.0f
                }
            else ->
                target.floatValue = 1.0f
        }
    }
}
