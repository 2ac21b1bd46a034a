package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.BillingAddress
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.missingField

/**
 * firstname and street are required. The other four fields may be absent or null.
 */
internal object AddressAdapter3 : ResponseAdapter<BillingAddress> {
  private val fieldNames = listOf("firstname", "lastname", "street", "postcode", "region", "telephone")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): BillingAddress {
    var firstname: String? = null
    var lastname: String? = null
    var street: List<String?>? = null
    var postcode: String? = null
    var region: String? = null
    var telephone: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // If the key never appears, firstname stays null and the check in the constructor call
        // reports it.
        0 -> firstname = Adapters.nonNullString.fromJson(reader, customScalarAdapters)
        1 -> lastname = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        // The list itself must be present, but each street line inside it may be null.
        2 -> street = Adapters.list(Adapters.nullableString).fromJson(reader, customScalarAdapters)
        3 -> postcode = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        4 -> region = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        5 -> telephone = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When a required key was absent, missingField is called with the reader instead of passing
    // null to BillingAddress.
    return BillingAddress(
            firstname = firstname ?: missingField(reader, "firstname"),
            lastname = lastname,
            street = street ?: missingField(reader, "street"),
            postcode = postcode,
            region = region,
            telephone = telephone
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: BillingAddress) {
    writer.name("firstname")
    Adapters.nonNullString.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("street")
    // street is written with the same list adapter used to read it, so null entries survive a
    // round trip.
    Adapters.list(Adapters.nullableString).toJson(writer, customScalarAdapters, value.street)

    writer.name("postcode")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.postcode)

    writer.name("region")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.region)

    writer.name("telephone")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.telephone)
  }
}
