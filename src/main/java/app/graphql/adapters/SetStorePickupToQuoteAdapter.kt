/*
 * Wraps the single setStorePickupToQuote field of SetStorePickupToQuoteData, delegating its nested
 * object to StatusAdapter2 and allowing it to be null or absent.
 */
package app.graphql.adapters

import app.graphql.SetStorePickupToQuoteData
import app.graphql.SetStorePickupToQuoteStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [SetStorePickupToQuoteData].
 */
internal object SetStorePickupToQuoteAdapter : Adapter<SetStorePickupToQuoteData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetStorePickupToQuoteData {
    var _setStorePickupToQuote: SetStorePickupToQuoteStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // The cast narrows the nullable result to SetStorePickupToQuoteStatus?. Any index other
        // than 0 ends the loop, so an object without this key yields data holding null.
        0 -> _setStorePickupToQuote = ObjectAdapter(StatusAdapter2, false).nullable().fromJson(reader,
            customScalarAdapters) as SetStorePickupToQuoteStatus?
        else -> break
      }
    }
    return SetStorePickupToQuoteData(
      setStorePickupToQuote = _setStorePickupToQuote
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetStorePickupToQuoteData
  ) {
    writer.name("setStorePickupToQuote")
    // ObjectAdapter supplies the braces around the fields that StatusAdapter2 writes, and
    // nullable() writes JSON null when there is no status.
    ObjectAdapter(StatusAdapter2, false).nullable().toJson(writer, customScalarAdapters,
        value.setStorePickupToQuote)
  }

  val RESPONSE_FIELDS: List<String> = listOf(
        "setStorePickupToQuote")
}
