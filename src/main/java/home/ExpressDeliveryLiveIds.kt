package home

import com.dralavel.shared.model.ExpressDeliveryLiveModel

/**
 * DeliveryListener's copy(id = ...): the live status document's id is its order's id, which the model holds as
 * orderId.
 */
internal fun ExpressDeliveryLiveModel.copy(id: String): ExpressDeliveryLiveModel = copy(orderId = id)
