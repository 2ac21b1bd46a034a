/*
 * Reads and writes a PriceAmount as a JSON object with an optional numeric "value" and an optional
 * "currency" decoded through the shared currency adapter. Fields may arrive in any order, and a
 * name repeated in the input keeps its last value. toJson always emits both names.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object PriceAmountAdapter: Adapter<PriceAmount>
{
  private val FIELD_NAMES = listOf("value", "currency")


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):PriceAmount
  {
    var value:Double? = null
    var currency:Currency? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters) as Currency?
        else -> break@LOOP
      }
    }

    // An object with neither field still yields a PriceAmount with both parts null, not an error.
    return PriceAmount(value, currency)
  }


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:PriceAmount)
  {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
  }
}
