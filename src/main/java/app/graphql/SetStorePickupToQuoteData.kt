package app.graphql

data class SetStorePickupToQuoteData(
  val setStorePickupToQuote: SetStorePickupToQuoteStatus?
) : M5.s_2 {
  /**
   * Prints as Data, not the class name; the result may be null.
   */
  override fun toString() = "Data(setStorePickupToQuote=$setStorePickupToQuote)"
}
