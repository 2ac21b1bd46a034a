/*
 * Converts Customer4 profile data to and from a flat object of seven optional fields: contact
 * strings, names, an id and two boolean flags. Nothing is required, so fromJson fills whatever
 * keys appear and returns when the object holds no more known names. toJson writes all seven keys
 * in fieldNames order and emits null for unset ones.
 */
package app.graphql.adapters

import app.graphql.Customer4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object UpdateProfileInputAdapter : Adapter<Customer4> {
  /**
   * Each name's position is the index matched in fromJson. Strings and booleans are interleaved,
   * so indices 4 and 6 must stay on the boolean branches.
   */
  private val fieldNames = listOf(
      "mobile_number",
      "email",
      "firstname",
      "lastname",
      "is_caldeza_member",
      "id",
      "is_subscribed"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Customer4 {
    var mobileNumber: String? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var isCaldezaMember: Boolean? = null
    var id: String? = null
    var isSubscribed: Boolean? = null
    while (true) {
      // For {"email":"e","is_subscribed":true} the loop matches 1, then 6, then ends. It returns
      // Customer4 with email "e", isSubscribed true and the other five fields null.
      when (reader.selectName(fieldNames)) {
        0 -> mobileNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 ->
            isCaldezaMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A repeated key keeps the last value read, and a JSON null for a flag reads as null, not
        // false.
        6 ->
            isSubscribed =
                NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->
            return Customer4(
                mobileNumber = mobileNumber,
                email = email,
                firstname = firstname,
                lastname = lastname,
                isCaldezaMember = isCaldezaMember,
                id = id,
                isSubscribed = isSubscribed
            )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Customer4,
  ) {
    // Every key is written, so a round trip turns an absent key into an explicit null, and readers
    // of this output always see all seven names.
    writer.name("mobile_number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("is_caldeza_member")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCaldezaMember)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("is_subscribed")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
  }
}
