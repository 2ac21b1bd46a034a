/*
 * Suspend action that sets two color states from cursor: when true, both get the same fixed color;
 * otherwise version gets a second fixed color and condition gets AppColors.Unselected.
 */
package app.caldavel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.text.AppColors
import kotlinx.coroutines.CoroutineScope

class SelectionColorSuspendLambda(
    val cursor: Boolean,
    val version: MutableState<Color>,
    val condition: MutableState<Color>
) {
    suspend fun invoke(scope: CoroutineScope) {
        version.value =
            if (cursor) {
                Color(4279987700L)
            } else {
                Color(4294967295L)
            }
        condition.value =
            if (cursor) {
                Color(4279987700L)
            } else {
                AppColors.Unselected
            }
    }
}
