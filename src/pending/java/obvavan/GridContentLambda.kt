/*
 * Composes one of two header cells of the brand grid, chosen by kind. Kind 0 draws a clipped,
 * coloured search field bound to state.queryFieldValue. Any other kind draws a padded
 * SelectableGrid whose content is a LazyContentLambda of kind 0 over the alphabet items.
 * LazyContentLambda creates both kinds and wraps each in a RestartableLambda. Both branches cast
 * the composer to ComposerImpl and skip their body when the changed bits report no change and the
 * composer is skipping. User input does not alter state here; it is handed to callbacks built
 * around onSelect.
 */
package obvavan

import app.cart.ActionInvoker
import clip.Clipping
import graphics.ColorUtils
import layout.Arrangement
import layout.ValueChangeCallback
import lazygrid.LazyGridItemSpanScope
import material.AppColors
import app.ui.content.AppColorsLocal
import app.flow.Modifier2
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import search.SearchFields
import shape.CornerPercent
import shape.RoundedShape
import text.TextValue
import app.ui.util.UiHelpers

class GridContentLambda(
    val state: ObvaVanUiState,
    val onSelect: (ObvaVanAction) -> Unit,
    val kind: Int
) : (LazyGridItemSpanScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemSpanScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val s = composer as ComposerImpl
                // Example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps to
                // the group end; changed = 0 gives 0, so the body runs.
                if (changed and 0x51 != 16 || !s.isSkipping()) {
                    val padding = 16f
                    val fieldHeight = 48f
                    val paddedTop = androidx.compose.foundation.layout.a_2.q(
                        Modifier2.instance, 0.0f, padding, 0.0f, 0.0f, 13
                    )
                    val sized = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.f(paddedTop, fieldHeight), 1.0f
                        ),
                        padding, 0.0f, 2
                    )
                    // The same 50 percent corner is used for all four corners of the clip shape.
                    val corner = CornerPercent(50)
                    val clipped = Clipping.clip(sized, RoundedShape(corner, corner, corner, corner))
                    val colorsLocal = AppColorsLocal.local
                    // containerColor is read from the AppColorsLocal composition local via
                    // s.consume, so it follows whatever AppColors value is provided above this
                    // cell.
                    val fieldModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            (s.consume(colorsLocal) as AppColors).containerColor,
                            ColorUtils.rectangleShape
                        ),
                        fieldHeight
                    )
                    val text = com.bumptech.glide.e_2.I(composer, 2131952661)
                    val query = state.queryFieldValue
                    val fill = androidx.compose.foundation.layout.d_2.c

                    // The callbacks are remembered and only rebuilt when onSelect changes.
                    s.startReplaceGroup(-447568965)
                    // The empty-sentinel check covers the first composition, when no callback has
                    // been remembered yet even though onSelect is unchanged.
                    val queryCallbackChanged = s.changed(onSelect)
                    var onQueryChange = s.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (queryCallbackChanged || onQueryChange === empty) {
                        onQueryChange = ValueChangeCallback(27, onSelect)
                        s.updateRememberedValue(onQueryChange)
                    }
                    val queryChange = onQueryChange as (TextValue) -> Unit
                    s.endGroup(false)

                    // A separate replace group with its own key keeps the search-click slot apart
                    // from the query-change slot, and each start is matched by endGroup.
                    s.startReplaceGroup(-447565693)
                    val searchCallbackChanged = s.changed(onSelect)
                    var onSearchClick = s.rememberedValue()
                    if (searchCallbackChanged || onSearchClick === empty) {
                        onSearchClick = ActionInvoker(7, onSelect)
                        s.updateRememberedValue(onSearchClick)
                    }
                    val searchClick = onSearchClick as () -> Unit
                    s.endGroup(false)

                    // Receives the remembered callbacks, so recomposing with the same onSelect
                    // hands searchField the same function instances.
                    SearchFields.searchField(
                        fieldModifier, fill, query, queryChange, text, searchClick,
                        null, null, s, 48, 192
                    )
                } else {
                    s.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 lands here, not only 1.
                val s = composer as ComposerImpl
                if (changed and 0x51 != 16 || !s.isSkipping()) {
                    val spacing = Arrangement.spacedBy(8f)
                    val horizontal = 16f
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(horizontal, 0.0f, 2)
                    // The content lambda is LazyContentLambda kind 0, which casts its receiver to
                    // LazyListScope and emits one item per alphabetList entry.
                    UiHelpers.SelectableGrid(
                        androidx.compose.foundation.layout.a_2.o(Modifier2.instance, 0.0f, horizontal, 1),
                        null,
                        contentPadding,
                        false,
                        spacing,
                        null,
                        null,
                        false,
                        LazyContentLambda(state, onSelect, 0),
                        composer,
                        24966,
                        234
                    )
                } else {
                    s.skipToGroupEnd()
                }
            }
        }
    }
}
