/*
 * Pickup event carrying the chosen store, which may be null, and its index.
 */
package pickuplocation

import app.catalog.model.StoreDetailsModel

internal data class PickupStore(val selectedStore: StoreDetailsModel?, val index: Int) : PickupEvent()
