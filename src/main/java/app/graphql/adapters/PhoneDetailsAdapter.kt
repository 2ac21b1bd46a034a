package app.graphql.adapters

import app.graphql.AlternateNumberData
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

/**
 * Every field is an optional string, so a key missing from the response leaves its field null.
 */
object PhoneDetailsAdapter : ResponseAdapter<AlternateNumberData> {
   /**
    * selectName returns a position in this list, so the order here must match the when branches.
    * Moving a name sends its value into another field.
    */
   private val fieldNames = listOf<String>(
      "country_code",
      "number",
      "country_alpha_code",
      "country_name",
      "country_flag",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.AlternateNumberData {
      var countryCode: String? = null
      var number: String? = null
      var countryAlphaCode: String? = null
      var countryName: String? = null
      var countryFlag: String? = null
      // Any index outside 0..4 ends the loop.
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> countryCode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            1 -> number = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            2 -> countryAlphaCode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            3 -> countryName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            4 -> countryFlag = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.AlternateNumberData(countryCode, number, countryAlphaCode, countryName,
         countryFlag)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.AlternateNumberData,
   ) {
      // Keys are spelled as in fieldNames, so fromJson reads this output back into the same
      // fields.
      writer.name("country_code")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("number")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("country_alpha_code")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryAlphaCode)
      writer.name("country_name")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("country_flag")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)
   }
}
