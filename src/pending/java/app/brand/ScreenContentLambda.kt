/*
 * Composable body that receives a Composer and a changed-flags int. Both kinds skip to the group
 * end when the flags allow it and the composer is skipping; otherwise they cast state.value to the
 * type their kind expects. Kind 0 passes the brand title and onClick to the header. Other kinds
 * show a sheet with the description title, an empty second string and a click handler that is
 * remembered across recompositions.
 */
package app.brand

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ClickAction
import app.details.BrandClickAction
import app.details.DescriptionState
import app.ui.header.checkHeader
import app.ui.shared.showSheet

// Screen-level content: kind 0 draws the header, any other kind the sheet with a remembered click handler
class ScreenContentLambda(
    @JvmField val onClick: () -> Unit,
    state: MutableState<*>,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Kept as a read-only State, since both branches only read its value.
     */
    @JvmField
    val state: State<*> = state

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skipping needs both conditions: the flags masked with 0xb must equal 2, and the
                // composer must report skipping. In every other case the header is redrawn from
                // the current title.
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (state.value as BrandUiState).title
                    checkHeader(null, onClick, null, title, composer, 6, 4)
                }
                return
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ui = state.value as DescriptionState
                    val title = ui.title
                    val description = BrandClickAction
                    // The replaceable group scopes the remembered slot, so changed and
                    // rememberedValue refer to this call site only.
                    composer.startReplaceableGroup(-1972321223)
                    val changed = composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    // Recreate the handler only when the click callback changed
                    if (changed || clickHandler == Composer.Empty) {
                        // ClickAction variant 3 wraps onClick; the cast below assumes the
                        // remembered value is a () -> Unit.
                        clickHandler = ClickAction(onClick, 3)
                        composer.updateRememberedValue(clickHandler)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    showSheet(
                        title, "", null, description, clickHandler as () -> Unit,
                        null, null, composer, 3120, 100
                    )
                }
                return
            }
        }
    }

}
