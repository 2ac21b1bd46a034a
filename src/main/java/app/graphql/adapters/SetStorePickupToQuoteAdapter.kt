package app.graphql.adapters

import app.graphql.SetStorePickupToQuoteData
import app.graphql.SetStorePickupToQuoteStatus

/**
 * JSON adapter for [SetStorePickupToQuoteData].
 */
internal object SetStorePickupToQuoteAdapter : M5.a_2<SetStorePickupToQuoteData> {
  /**
   * This wrapper has one field. Index 0 maps to setStorePickupToQuote, and any other result ends
   * the loop.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      SetStorePickupToQuoteData {
    var _setStorePickupToQuote: SetStorePickupToQuoteStatus? = null
    while (true) {
      when (reader.B0(RESPONSE_FIELDS)) {
        0 -> _setStorePickupToQuote = M5.c_2.b(C2.r_2(StatusAdapter2, false)).y(reader,
            customScalarAdapters) as SetStorePickupToQuoteStatus?
        else -> break
      }
    }
    // A missing key leaves setStorePickupToQuote null.
    return SetStorePickupToQuoteData(
      setStorePickupToQuote = _setStorePickupToQuote
    )
  }

  override fun u(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
    `value`: SetStorePickupToQuoteData
  ) {
    // The written key must stay identical to the single RESPONSE_FIELDS entry.
    writer.K0("setStorePickupToQuote")
    M5.c_2.b(C2.r_2(StatusAdapter2, false)).u(writer, customScalarAdapters,
        value.setStorePickupToQuote)
  }

  val RESPONSE_FIELDS: List<String> = qf.a_2.g(
        "setStorePickupToQuote")
}
