package app.graphql.adapters

import app.graphql.CustomerProfile
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.value

/**
 * Reads basic profile fields. None of them is required, so any absent key leaves its property
 * null.
 */
object PersonalInfoAdapter : ResponseAdapter<CustomerProfile> {
  val RESPONSE_KEYS =
      listOf(
          "firstname",
          "lastname",
          "gender",
          "date_of_birth"
      )

  override fun value(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerProfile {
    var firstname: String? = null
    var lastname: String? = null
    var gender: Int? = null
    var date_of_birth: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> firstname = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        1 -> lastname = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        // gender is read as an Int, not a string.
        2 -> gender = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        3 -> date_of_birth = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerProfile(
        firstname = firstname,
        lastname = lastname,
        gender = gender,
        dateOfBirth = date_of_birth
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: CustomerProfile
  ) {
    writer.name("firstname")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("gender")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)

    // dateOfBirth is written back under the snake_case key, so a value read by this adapter
    // round-trips under the same name.
    writer.name("date_of_birth")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
  }
}
