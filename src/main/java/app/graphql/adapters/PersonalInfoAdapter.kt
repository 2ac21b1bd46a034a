/*
 * Maps a customer profile between JSON and CustomerProfile using four optional fields. fromJson
 * fills local variables by key index and builds the object once the loop ends, and toJson writes
 * the same four keys in the same order. Every field uses a nullable adapter, so no key is required
 * and an empty object gives a profile with all fields null.
 */
package app.graphql.adapters

import app.graphql.CustomerProfile
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object PersonalInfoAdapter : Adapter<CustomerProfile> {
  /**
   * The index order here drives the when branches in fromJson: firstname is 0, lastname 1, gender
   * 2 and date_of_birth 3.
   */
  val RESPONSE_KEYS =
      listOf(
          "firstname",
          "lastname",
          "gender",
          "date_of_birth"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfile {
    var firstname: String? = null
    var lastname: String? = null
    // gender is read as a JSON number into Int, not as text.
    var gender: Int? = null
    var date_of_birth: String? = null

    // A key absent from the input leaves its variable null, and a key seen twice keeps the later
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The JSON name date_of_birth maps to the dateOfBirth property, and toJson writes it back
    // under date_of_birth.
    return CustomerProfile(
        firstname = firstname,
        lastname = lastname,
        gender = gender,
        dateOfBirth = date_of_birth
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerProfile
  ) {
    writer.name("firstname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)

    writer.name("date_of_birth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
  }
}
