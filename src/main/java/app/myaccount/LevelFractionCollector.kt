/*
 * Maps an integer count onto a fixed set of fractions between 0 and 1 by checking it against
 * hard-coded ranges. It writes the chosen fraction into the shared MutableFloatState, so the
 * result moves in steps rather than in proportion to the count. As a suspend block over
 * CoroutineScope it sets the state once per invocation and never reads the scope.
 */
package app.myaccount

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class LevelFractionCollector(private val count: Int, private val progress: MutableFloatState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = count
        // Counts from 0 to 10000 skip this block and are resolved by the when below; every other
        // count is settled inside this block and returns early.
        if (value < 0 || value >= 10001) {
            // Counts from 10001 to 19999 match none of the inner bands and keep the 0.36 default.
            if (value >= 10001 && value < 50001) {
                var f = 0.36f
                if (40001 <= value && value < 50001) {
                    f = 0.56f
                } else if (30000 <= value && value < 40001) {
                    f = 0.46f
                } else if (20000 <= value && value < 30001) {
                    f = 0.4f
                }
                progress.floatValue = f
                return
            }

            // Reached only for counts of 50001 and above or below zero. For example, 75000 falls
            // in the 70001 to 90000 band and yields 0.66.
            if (51 <= value && value < 150001) {
                var f = 1.0f
                if (50001 <= value && value < 70001) {
                    f = 0.6f
                } else if (70001 <= value && value < 90001) {
                    f = 0.66f
                } else if (90001 <= value && value < 110001) {
                    f = 0.75f
                } else if (110001 <= value && value < 135001) {
                    f = 0.85f
                } else if (135001 <= value && value < 140001) {
                    f = 0.9f
                } else if (140001 <= value && value < 145001) {
                    f = 0.925f
                } else if (145001 <= value && value < 150000) {
                    f = 0.975f
                }
                progress.floatValue = f
                return
            }

            progress.floatValue = 1.0f
            return
        }

        // For example, 4200 gives 0.14, 9500 gives 0.28, and 99 falls through to 0.
        progress.floatValue =
            when {
                9000 <= value && value < 10001 -> 0.28f
                5000 <= value && value < 9000 -> 0.2f
                1000 <= value && value < 5001 -> 0.14f
                100 <= value && value < 1000 -> 0.066f
                else -> 0f
            }
    }
}
