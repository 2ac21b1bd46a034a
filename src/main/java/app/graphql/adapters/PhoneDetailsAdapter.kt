/*
 * Reads and writes AlternateNumberData, a phone number with a country code, alpha code, country
 * name and flag. Reading fills each property from its key in any order. Writing skips every null
 * property, so the output contains only keys that have values. A property that was null because
 * its key was missing is therefore written back as a missing key.
 */
package app.graphql.adapters

import app.graphql.AlternateNumberData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
object PhoneDetailsAdapter : Adapter<AlternateNumberData> {
   private val fieldNames = listOf<String>(
      "country_code",
      "number",
      "country_alpha_code",
      "country_name",
      "country_flag",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.AlternateNumberData {
      var countryCode: String? = null
      var number: String? = null
      var countryAlphaCode: String? = null
      var countryName: String? = null
      var countryFlag: String? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> countryAlphaCode = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> countryFlag = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The argument order follows fieldNames: code, number, alpha code, name, flag. All five are
      // String?, so the compiler would not catch two swapped arguments.
      return app.graphql.AlternateNumberData(countryCode, number, countryAlphaCode, countryName,
         countryFlag)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.AlternateNumberData,
   ) {
      // Each block writes its name only inside let, so a name is never emitted without its value.
      // An object whose properties are all null writes no keys at all.
      value.countryCode?.let {
         writer.name("country_code")
         StringAdapter.toJson(writer, customScalarAdapters, it)
      }
      value.number?.let {
         writer.name("number")
         StringAdapter.toJson(writer, customScalarAdapters, it)
      }
      value.countryAlphaCode?.let {
         writer.name("country_alpha_code")
         StringAdapter.toJson(writer, customScalarAdapters, it)
      }
      value.countryName?.let {
         writer.name("country_name")
         StringAdapter.toJson(writer, customScalarAdapters, it)
      }
      value.countryFlag?.let {
         writer.name("country_flag")
         StringAdapter.toJson(writer, customScalarAdapters, it)
      }
   }
}
