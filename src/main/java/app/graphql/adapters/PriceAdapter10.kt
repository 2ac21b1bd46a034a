/*
 * Maps FinalPrice2, a price with an optional numeric value and an optional currency, to and from
 * JSON. Unlike AmountAdapter3 and MoneyAdapter8, both directions accept a null value, so
 * serializing has no non-null assertion.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object PriceAdapter10 : Adapter<app.graphql.FinalPrice2> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.FinalPrice2 {
      var value: Double? = null
      var currency: Currency? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
            // Both value and currency go through nullable(...).
            1 -> currency =
               InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Currency comes first in the constructor, even though value comes first among the JSON
      // keys.
      return app.graphql.FinalPrice2(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.FinalPrice2,
   ) {
      writer.name("value")
      // A null value is written as JSON null, so {"value": null, "currency": ...} reads back as a
      // FinalPrice2 whose value is null.
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("currency")
      InputAdapters.currencyAdapter.nullable()
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
