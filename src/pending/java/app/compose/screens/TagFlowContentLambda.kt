/*
 * Lays out every tag in a flow row as fixed-width cards (variant 0) or as padded chips (any other
 * variant). Each item is wired to a TagSelectLambda that reports a tap to onSelect, and the
 * variant picks both the widget and the event the tap produces, so the two stay paired.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.model.CategoryModel
import app.ui.chips.CategoryChip
import app.ui.tags.CategoryTagCard
import app.ui.theme.SectionBackground
import app.ui.theme.TagBackground

class TagFlowContentLambda(
    private val maxWidth: Int,
    private val variant: Int,
    private val tags: List<CategoryModel>,
    private val onSelect: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        when (variant) {
            0 -> {
                for (tag in tags) {
                    // An Int divided by a Double gives a Double, so the width can be fractional
                    // dp; for example maxWidth 350 gives 100 dp, letting three and a half cards
                    // span the width.
                    val customWidth = (maxWidth) / 3.5
                    // The select callback uses variant 0, so a tap on this card emits
                    // ChangeCustomerPasswordInfo wrapping this tag.
                    CategoryTagCard(
                        tag,
                        TagSelectLambda(onSelect, tag, 0),
                        Modifier
                            .background(TagBackground, RectangleShape)
                            .width(customWidth.dp),
                    )
                }
            }
            else -> {
                for (tag in tags) {
                    // Chips are narrower, with maxWidth 350 giving about 77.8 dp, and their
                    // variant 1 callback emits a BrandClick.
                    CategoryChip(
                        Modifier
                            .padding(horizontal = 2.dp)
                            .background(SectionBackground, RectangleShape)
                            .width(((maxWidth) / 4.5).dp),
                        tag,
                        TagSelectLambda(onSelect, tag, 1),
                    )
                }
            }
        }
    }
}
