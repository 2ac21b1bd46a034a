package app.graphql.adapters

import android.support.v4.media.session.ResponseAssertions
import app.graphql.ShippingAddress4
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

object AddressAdapter7 : ResponseAdapter<ShippingAddress4> {
    /**
     * Each index in this list is the branch number in fromJson. "__typename" is last at index 9,
     * so a name added before it shifts that branch too.
     */
    private val RESPONSE_NAMES =
        ArrayUtils.asList("firstname", "lastname", "street", "city", "telephone", "area", "type_of_address",
                "postcode", "region", "__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ShippingAddress4 {
        var firstName: String? = null
        var lastName: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var telephone: String? = null
        var area: String? = null
        var typeOfAddress: String? = null
        var postcode: String? = null
        var region: String? = null
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // street holds several lines; the list itself and each line in it may be null.
                2 -> street = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters)
                3 -> city = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> telephone = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> area = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                6 -> typeOfAddress = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> postcode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> region = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                9 -> __typename = Adapters.typeNameAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // __typename is the only field checked for presence. Every address field may be missing
        // and stays null.
        if (__typename == null) {
            ResponseAssertions.missingField(reader, "__typename")
        }
        return ShippingAddress4(firstName, lastName, street, city, telephone, area, typeOfAddress, postcode, region,
                __typename)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ShippingAddress4) {
        writer.name("firstname")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastname")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("street")
        Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("telephone")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("area")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("type_of_address")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
        writer.name("postcode")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("region")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.region)
        writer.name("__typename")
        // __typename is written last, mirroring its place in RESPONSE_NAMES.
        Adapters.typeNameAdapter.toJson(writer, customScalarAdapters, value.typeName)
    }

}
