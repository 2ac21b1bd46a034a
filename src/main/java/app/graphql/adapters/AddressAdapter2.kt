package app.graphql.adapters

import app.graphql.ShippingAddress2
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.list
import app.network.request.Adapters.nullable
import app.network.request.Adapters.nullableString
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Shipping address whose nine fields are all optional. An object holding none of them still
 * parses, giving all nulls.
 */
object AddressAdapter2: ResponseAdapter<ShippingAddress2> {
  /**
   * Positions here drive the branches below, from "firstname" at 0 to "region" at 8. Inserting a
   * name shifts every later index.
   */
  val RESPONSE_NAMES = listOf("firstname", "lastname", "street", "city", "telephone",
      "area", "type_of_address", "postcode", "region")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: ExecutionContext):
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
        0 -> _firstname = nullableString.fromResponse(reader, customScalarAdapters)
        1 -> _lastname = nullableString.fromResponse(reader, customScalarAdapters)
        // street is a list rather than a string, and both the list and each line in it may be
        // null.
        2 -> _street = nullable(list(nullableString)).fromResponse(reader, customScalarAdapters)
        3 -> _city = nullableString.fromResponse(reader, customScalarAdapters)
        4 -> _telephone = nullableString.fromResponse(reader, customScalarAdapters)
        5 -> _area = nullableString.fromResponse(reader, customScalarAdapters)
        // The key type_of_address becomes typeOfAddress on the model.
        6 -> _type_of_address = nullableString.fromResponse(reader, customScalarAdapters)
        7 -> _postcode = nullableString.fromResponse(reader, customScalarAdapters)
        8 -> _region = nullableString.fromResponse(reader, customScalarAdapters)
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

  /**
   * Every key is written in RESPONSE_NAMES order, null or not. The enclosing object belongs to the
   * caller.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: ShippingAddress2) {
    writer.name("firstname")
    nullableString.toResponse(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    nullableString.toResponse(writer, customScalarAdapters, value.lastname)
    writer.name("street")
    nullable(list(nullableString)).toResponse(writer, customScalarAdapters, value.street)
    writer.name("city")
    nullableString.toResponse(writer, customScalarAdapters, value.city)
    writer.name("telephone")
    nullableString.toResponse(writer, customScalarAdapters, value.telephone)
    writer.name("area")
    nullableString.toResponse(writer, customScalarAdapters, value.area)
    writer.name("type_of_address")
    nullableString.toResponse(writer, customScalarAdapters, value.typeOfAddress)
    writer.name("postcode")
    nullableString.toResponse(writer, customScalarAdapters, value.postcode)
    writer.name("region")
    nullableString.toResponse(writer, customScalarAdapters, value.region)
  }
}
