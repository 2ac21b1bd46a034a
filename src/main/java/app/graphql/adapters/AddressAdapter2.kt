/*
 * Converts a shipping address between the fields of a JSON object and a ShippingAddress2 with nine
 * optional properties. fromJson fills one local per key and builds the value after the loop, so
 * absent keys stay null and no key is required; toJson writes all nine keys back, nulls included.
 * Neither method opens or closes the object, so a caller such as an ObjectAdapter has to supply
 * the braces.
 */
package app.graphql.adapters

import app.graphql.ShippingAddress2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object AddressAdapter2: Adapter<ShippingAddress2> {
  /**
   * selectName returns a position in this list, so each branch in fromJson's when must use the
   * same position; a new key needs both an entry here and a matching branch there.
   */
  val RESPONSE_NAMES = listOf("firstname", "lastname", "street", "city", "telephone",
      "area", "type_of_address", "postcode", "region")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingAddress2 {
    var _firstname: String? = null
    var _lastname: String? = null
    var _street: List<String?>? = null
    var _city: String? = null
    var _telephone: String? = null
    var _area: String? = null
    var _type_of_address: String? = null
    var _postcode: String? = null
    var _region: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _type_of_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ShippingAddress2(
        firstname = _firstname,
        lastname = _lastname,
        street = _street,
        city = _city,
        telephone = _telephone,
        area = _area,
        typeOfAddress = _type_of_address,
        postcode = _postcode,
        region = _region
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ShippingAddress2) {
    // Because null keys are written too, a missing key and a null key both read back as null, so
    // the two cannot be told apart after a round trip.
    writer.name("firstname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("street")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("telephone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("type_of_address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
    writer.name("postcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    writer.name("region")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
  }
}
