package store

import app.catalog.model.StoreDetailsModel

/** A store the customer may pick up from, as the first commit's store card names it (app.catalog.model's). */
typealias StoreDetails = StoreDetailsModel

/** The store card's second line: where the store is. */
val StoreDetailsModel.description: String get() = address
