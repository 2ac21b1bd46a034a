/*
 * One callback class serves two roles, and the constructor's argument order picks which one:
 * state-first builds list content, while onEvent-first handles the select-all toggle.
 */
package giftwrap

import app.coupon.ui.CouponListLambda
import app.plp.filter.LazyItemContent

class GiftWrapLambda : (Any?) -> Unit {
    /**
     * Set only by the constructors: 0 means select-all handling and 1 means list content.
     */
    private val mode: Int
    private val state: WrapItemsUiState
    private val onEvent: (WrapItemsEvent) -> Unit

    // Fills the LazyColumn with the wrap items.
    constructor(state: WrapItemsUiState, onEvent: (WrapItemsEvent) -> Unit) {
        mode = 1
        this.state = state
        this.onEvent = onEvent
    }

    // Reacts to the "select all" toggle.
    constructor(onEvent: (WrapItemsEvent) -> Unit, state: WrapItemsUiState) {
        mode = 0
        this.onEvent = onEvent
        this.state = state
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if arg is not a Boolean, and its value is otherwise unused, so
                // each call sends the whole item list.
                arg as Boolean
                onEvent(SelectAllItemsClicked(state.items))
            }
            else -> {
                // Throws ClassCastException if the argument has any other type.
                val scope = arg as K.h_2
                val items = state.items
                scope.T(
                    items.size,
                    null,
                    CouponListLambda(items, 13),
                    m0.a_2(-632812321, true, LazyItemContent(items, state, onEvent, 6)),
                )
            }
        }
    }
}
