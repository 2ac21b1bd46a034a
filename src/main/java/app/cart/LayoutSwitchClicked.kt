/*
 * ListRequest value carrying one view type, compared by that view type.
 */
package app.cart

import app.catalog.model.ViewType

data class LayoutSwitchClicked(val viewType: ViewType) : ListRequest()
