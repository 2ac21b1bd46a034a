/*
 * Screen event carrying the ViewType chosen for the layout.
 */
package app.compose.screens

import app.catalog.model.ViewType

internal data class LayoutSwitchClicked(val viewType: ViewType): ScreenEvent()
