/*
 * One composable callable renders content chosen by kind from a held State. Kind 0 reads
 * HomeUiState and passes its cart count and guest flag, along with fixed callbacks, text, color
 * and size, to c_2.e. All other kinds treat state.value as composable content and invoke it. Kind
 * 1 wraps that content in a traversal-group Box. Kind 3 wraps it in a ContainerBox that exposes
 * test tags as resource ids. Reading state.value inside invoke makes the caller recompose when
 * that State changes. A value of the wrong type throws on the cast.
 */
package app.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.event.HomeUiState
import app.text.AppColors
import app.util.ContainerBox
import com.bumptech.glide.c_2

internal class ContentLambda(private val kind: Int, private val state: State<*>) {

    /**
     * The opt-in is required by testTagsAsResourceId, which kind 3 sets.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Reads state.value twice, so both fields come from the same HomeUiState only if
                // the State holds that type.
                c_2.e(
                    EmptyActionLambda.action1,
                    EmptyActionLambda.action2,
                    "Sample District, Example City",
                    (state.value as HomeUiState).cartCount,
                    AppColors.addressBarColor,
                    170,
                    (state.value as HomeUiState).isGuest,
                    false,
                    EmptyActionLambda.action3
                )
            }
            // Marking the Box as a traversal group makes accessibility services visit its children
            // together before moving on.
            1 -> {
                Box(
                    Modifier.semantics(mergeDescendants = false) { isTraversalGroup = true },
                    Alignment.TopStart,
                    false
                ) {
                    (state.value as @Composable () -> Unit)()
                }
            }
            2 -> {
                (state.value as @Composable () -> Unit)()
            }
            // Kind 3 delegates the inner rendering to a kind 2 instance over the same state, so
            // the wrapped content matches what kind 2 renders alone.
            3 -> {
                ContainerBox(
                    Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                ) {
                    ContentLambda(2, state)()
                }
            }
            else -> {
                (state.value as @Composable () -> Unit)()
            }
        }
    }
}
