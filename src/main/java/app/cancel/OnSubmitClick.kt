/*
 * A CancelOrderIntent that carries the CancelOrderModel to submit.
 */
package app.cancel

import order.model.CancelOrderModel

data class OnSubmitClick(
    val order: CancelOrderModel
) : CancelOrderIntent()
