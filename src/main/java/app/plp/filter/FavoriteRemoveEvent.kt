package app.plp.filter

/** The filter screen's Kotlin intents name PriceAction so. */
typealias FavoriteRemoveEvent = PriceAction
