/*
 * Return event wrapping one AllResolutionModel; equality and hashing follow that item alone.
 */
package app.ui.components

import order.model.AllResolutionModel

data class OnResolutionClick(val  item: AllResolutionModel) : ReturnEvent()
