/*
 * Converts a ShippingAddress3 to and from the seven-key JSON object of a GraphQL response.
 * fromJson collects each key into a local as it appears, in any order, and builds the model once
 * the object ends. toJson writes all seven keys in RESPONSE_KEYS order. firstname and street must
 * be present; the other five may be absent or null.
 */
package app.graphql.adapters

import app.graphql.ShippingAddress3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import app.network.json.missingField
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object AddressAdapter6 : Adapter<ShippingAddress3> {
  /**
   * Each key's position in this list is the index selectName returns, so the list must stay
   * aligned with the when branches in fromJson.
   */
  val RESPONSE_KEYS = listOf(
    "firstname",
    "lastname",
    "street",
    "city",
    "region",
    "postcode",
    "telephone"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress3) {
    writer.name("firstname")
    // firstname must be set on value; the !! throws NullPointerException if it is null.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)

    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("street")
    // The list adapter writes a JSON array with one entry per element, writing null entries as
    // JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)

    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("region")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

    writer.name("postcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("telephone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress3 {
    var firstname: String? = null
    var lastname: String? = null
    var street: List<String?>? = null
    var city: String? = null
    var region: String? = null
    var postcode: String? = null
    var telephone: String? = null
    // selectName skips keys not in RESPONSE_KEYS and returns -1 once the object is exhausted,
    // which lands in else and ends the loop. A key repeated in the JSON overwrites the earlier
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only firstname and street are handed to missingField when absent. For example,
    // {"firstname":"A","street":["x",null]} yields a street of two entries, the second null, and
    // null for the other five fields.
    return ShippingAddress3(
      firstname = firstname ?: missingField(reader, "firstname"),
      lastname = lastname,
      street = street ?: missingField(reader, "street"),
      city = city,
      region = region,
      postcode = postcode,
      telephone = telephone
    )
  }
}
