package obvavan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.cart.ActionInvoker
import clip.Clipping
import graphics.ColorUtils
import layout.ValueChangeCallback
import lazygrid.LazyGridItemSpanScope
import material.AppColors
import app.ui.content.AppColorsLocal
import app.flow.Modifier2
import runtime.ComposerDefaults
import search.SearchFields
import shape.CornerPercent
import shape.RoundedShape
import app.ui.util.UiHelpers

/**
 * Content of one grid item, chosen by kind: 0 draws the rounded search field, and any other value
 * draws the selectable row of alphabet items.
 */
class GridContentLambda(
    val state: ObvaVanUiState,
    val onSelect: (ObvaVanAction) -> Unit,
    val kind: Int
) : (LazyGridItemSpanScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemSpanScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val s = composer as Composer
                // The body runs unless (changed and 0x51) equals 16 while the composer is
                // skipping; in that case the whole group is skipped.
                if (changed and 0x51 != 16 || !s.skipping) {
                    val padding = 16f
                    val fieldHeight = 48f
                    val paddedTop = Modifier2.instance.padding(top = padding.dp)
                    val sized = paddedTop.height(fieldHeight.dp).fillMaxWidth(1.0f).padding(horizontal = padding.dp)
                    val corner = CornerPercent(50)
                    // The clip comes before the background, so the container colour fills only the
                    // rounded shape.
                    val clipped = Clipping.clip(sized, RoundedShape(corner, corner, corner, corner))
                    val colorsLocal = AppColorsLocal.local
                    val fieldModifier = clipped.background((s.consume(colorsLocal) as AppColors).containerColor, ColorUtils.rectangleShape).height(fieldHeight.dp)
                    val text = com.bumptech.glide.e_2.I(composer, 2131952661)
                    val query = state.queryFieldValue
                    val fill = Modifier.fillMaxSize()

                    // The callbacks are remembered and only rebuilt when onSelect changes.
                    s.startReplaceGroup(-447568965)
                    val queryCallbackChanged = s.changed(onSelect)
                    var onQueryChange = s.rememberedValue()
                    // ComposerDefaults.empty marks a slot with nothing remembered yet, so the
                    // first composition always builds the callback.
                    val empty = ComposerDefaults.empty
                    if (queryCallbackChanged || onQueryChange === empty) {
                        onQueryChange = ValueChangeCallback(27, onSelect)
                        s.updateRememberedValue(onQueryChange)
                    }
                    // These casts hold only while ValueChangeCallback and ActionInvoker implement
                    // these function types.
                    val queryChange = onQueryChange as (TextFieldValue) -> Unit
                    s.endGroup(false)

                    // A separate group key keeps this remembered callback apart from the query
                    // callback's slot.
                    s.startReplaceGroup(-447565693)
                    val searchCallbackChanged = s.changed(onSelect)
                    var onSearchClick = s.rememberedValue()
                    if (searchCallbackChanged || onSearchClick === empty) {
                        onSearchClick = ActionInvoker(7, onSelect)
                        s.updateRememberedValue(onSearchClick)
                    }
                    val searchClick = onSearchClick as () -> Unit
                    s.endGroup(false)

                    SearchFields.searchField(
                        fieldModifier, fill, query, queryChange, text, searchClick,
                        null, null, s, 48, 192
                    )
                } else {
                    // Skipping leaves this group's earlier output in place.
                    s.skipToGroupEnd()
                }
            }
            else -> {
                val s = composer as Composer
                // Same skip rule as kind 0.
                if (changed and 0x51 != 16 || !s.skipping) {
                    val spacing = Arrangement.spacedBy(8f)
                    val horizontal = 16f
                    val contentPadding = PaddingValues(horizontal = horizontal.dp)
                    // LazyContentLambda kind 0 supplies the alphabet items and expects a
                    // LazyListScope receiver.
                    UiHelpers.SelectableGrid(
                        Modifier2.instance.padding(vertical = horizontal.dp),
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
