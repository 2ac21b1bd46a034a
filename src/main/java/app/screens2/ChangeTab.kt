/*
 * Carries one CartItemState value, the tab item, as a data class with value equality.
 */
package app.screens2

import app.myaccount.CartItemState

data class ChangeTab(
    val tabItem: CartItemState,
)
