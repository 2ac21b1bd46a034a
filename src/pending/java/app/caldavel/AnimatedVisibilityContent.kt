/*
 * Renders a product card inside an animated visibility block, with the layout picked by branch.
 * Every layout reads visibleState during composition, so the card recomposes when that flag
 * changes. Every layout also wraps the click in a ConditionalEventCallback built from showContent,
 * onAction and item, tagged with a branch number of 0, 1 or 2.
 */
package app.caldavel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProductModel
import app.ui.compose5.FeedComposables

class AnimatedVisibilityContent(
    private val visibleState: MutableState<Boolean>,
    private val showContent: Boolean,
    private val onAction: Function1<ProductModel, Unit>,
    private val item: ProductModel,
    private val branch: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (branch) {
            // Branches 0 and 1 build the same card with 12 dp top padding and differ only in the
            // branch number passed to the callback.
            0 -> {
                val modifier = Modifier.padding(top = 12.dp)
                val visible = visibleState.value
                FeedComposables.ClickableCard(
                    6,
                    0,
                    composer,
                    ConditionalEventCallback(showContent, onAction, item, 0),
                    modifier,
                    visible,
                )
            }

            1 -> {
                val modifier = Modifier.padding(top = 12.dp)
                val visible = visibleState.value
                FeedComposables.ClickableCard(
                    6,
                    0,
                    composer,
                    ConditionalEventCallback(showContent, onAction, item, 1),
                    modifier,
                    visible,
                )
            }

            else -> {
                // Any branch other than 0 or 1 lands here. It anchors the card to the bottom start
                // and passes 2 to the callback whatever the actual branch value is.
                val modifier = d_2.u(b_2.a.a(Modifier, Alignment.BottomStart), 0.0f, 80f, 1)
                val visible = visibleState.value
                FeedComposables.ClickableCard(
                    0,
                    0,
                    composer,
                    ConditionalEventCallback(showContent, onAction, item, 2),
                    modifier,
                    visible,
                )
            }
        }
    }
}
