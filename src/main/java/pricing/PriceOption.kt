package pricing

/** A priced option of amazon/billing/BookingComposables.kt's PriceListItem: its title, price (null: on request), whether chosen. */
data class PriceOption(val title: String, val price: String?, val selected: Boolean)
