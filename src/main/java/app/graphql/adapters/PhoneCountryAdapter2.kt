/*
 * Converts AlternateNumberData2, a phone number with a country code, alpha code and country name,
 * between JSON and Kotlin. Reading accepts the four keys in any order and leaves any key that
 * never appears as null. Writing always emits all four keys in a fixed order.
 */
package app.graphql.adapters

import app.graphql.AlternateNumberData2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object PhoneCountryAdapter2 : Adapter<AlternateNumberData2> {
   private val fieldNames = listOf<String>(
      "country_code",
      "country_alpha_code",
      "number",
      "country_name",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.AlternateNumberData2 {
      var countryCode: String? = null
      var countryAlphaCode: String? = null
      var number: String? = null
      var countryName: String? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            // Reading uses the non-nullable StringAdapter for all four keys and expects a string
            // for each key present. toJson, by contrast, uses NullableStringAdapter.
            0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> countryAlphaCode = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The argument order matches fieldNames: code, alpha code, number, name. All four are
      // String?, so swapping two arguments would mix values without a type error.
      return app.graphql.AlternateNumberData2(countryCode, countryAlphaCode, number,
         countryName)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.AlternateNumberData2,
   ) {
      writer.name("country_code")
      // A null property is written as JSON null rather than skipped, so every key is still present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("country_alpha_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryAlphaCode)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("country_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
   }
}
