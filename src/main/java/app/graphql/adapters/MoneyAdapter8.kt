/*
 * Serializes FinalPrice13 as an object with value and currency. The value goes through
 * DoubleAdapter, and the currency through InputAdapters.currencyAdapter made nullable. Reading
 * collects both keys in any order and stops when selectName returns an index that is not listed.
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
object MoneyAdapter8 : Adapter<app.graphql.FinalPrice13> {
   private val fieldNames = listOf<String>(
      "value",
      "currency",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.FinalPrice13 {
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
      // The arguments go in as (currency, value), not in JSON key order.
      return app.graphql.FinalPrice13(currency, value)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.FinalPrice13,
   ) {
      writer.name("value")
      // The !! makes a non-null value a precondition of writing. A null value throws
      // NullPointerException, leaving the name "value" written with nothing after it.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
      writer.name("currency")
      InputAdapters.currencyAdapter.nullable()
         .toJson(writer, customScalarAdapters, value.currency)
   }
}
