package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.ShippingAddress
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Shipping address in which only firstname and street are required. The other seven fields may be
 * null or absent.
 */
object AddressAdapter : ResponseAdapter<ShippingAddress> {

    /**
     * The position of each name is the branch number below. Reordering one without the other puts
     * values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("firstname", "lastname", "street", "city", "telephone", "area", "type_of_address", "postcode", "region")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ShippingAddress {
        var firstname: String? = null
        var lastname: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var telephone: String? = null
        var area: String? = null
        var typeOfAddress: Int? = null
        var postcode: String? = null
        var region: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // firstname uses the non-nullable string adapter, unlike every other string in
                // this address.
                0 -> firstname = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // street is a required list whose lines may be null. For example, ["Main St 1",
                // null] stays a two-element list.
                2 -> street = Adapters.list(
                        Adapters.nullableStringAdapter
                ).fromJson(reader, customScalarAdapters)
                3 -> city = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> telephone = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> area = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // type_of_address is kept as the integer read, with no check of its value.
                6 -> typeOfAddress = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> postcode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> region = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing firstname or street falls to b_2.z. Every other field defaults to null.
        return ShippingAddress(
                firstname = firstname ?: b_2.z(reader, "firstname"),
                lastname = lastname,
                street = street ?: b_2.z(reader, "street"),
                city = city,
                telephone = telephone,
                area = area,
                typeOfAddress = typeOfAddress,
                postcode = postcode,
                region = region
        )
    }

    /**
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ShippingAddress) {
        writer.name("firstname")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        Adapters.list(
                Adapters.nullableStringAdapter
        ).toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("telephone")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("area")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("type_of_address")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
        writer.name("postcode")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("region")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
    }
}
