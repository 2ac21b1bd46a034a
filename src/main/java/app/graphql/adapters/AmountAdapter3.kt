/*
 * Reads and writes FinalPrice3 as an object with a numeric value and a currency. The currency goes
 * through the shared InputAdapters.currencyAdapter. When reading, a key that never appears leaves
 * its property null.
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
object AmountAdapter3 : Adapter<app.graphql.FinalPrice3> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.FinalPrice3 {
      var value: Double? = null
      var currency: Currency? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> currency =
               InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The constructor takes currency first, the reverse of the JSON key order, so these
      // arguments must stay in this order.
      return app.graphql.FinalPrice3(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.FinalPrice3,
   ) {
      writer.name("value")
      // The !! requires value to be non-null. Serializing a FinalPrice3 whose value is null throws
      // a NullPointerException after the name "value" is already written and before currency is
      // reached.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
      writer.name("currency")
      InputAdapters.currencyAdapter.nullable()
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
