/*
 * Return event wrapping one CustomeFieldModel; equality and hashing follow that item alone.
 */
package app.ui.components

import order.model.CustomeFieldModel

data class OnReturnItemClick(val item: CustomeFieldModel) : ReturnEvent()
