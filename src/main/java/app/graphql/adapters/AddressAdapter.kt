/*
 * Converts a shipping address object between its JSON response form and ShippingAddress, one field
 * at a time. fromJson collects each known name into a local variable and builds the result once
 * the name loop ends, while toJson writes the same nine names in the same order. Only the fields
 * are written here, not the surrounding braces, so the caller opens and closes the object.
 */
package app.graphql.adapters

import app.graphql.ShippingAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object AddressAdapter : Adapter<ShippingAddress> {

    /**
     * Each name's position is its branch number in fromJson's when, so index 6 is type_of_address
     * and feeds typeOfAddress. Reordering or inserting a name here without renumbering the
     * branches puts values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("firstname", "lastname", "street", "city", "telephone", "area", "type_of_address", "postcode", "region")

    /**
     * Each field starts as null and is set only when its name is read. A name that appears twice
     * keeps its last value, and an absent optional field and one sent as JSON null both end up
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress {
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
            // Any selectName result other than 0 to 8 ends the loop and moves on to building the
            // address.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // street is a JSON array whose entries may each be null, so ["1 Main St", null]
                // gives a two-element list with a null second line.
                2 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing firstname or street falls to missingField. Every other field defaults to null.
        return ShippingAddress(
                firstname = firstname ?: missingField(reader, "firstname"),
                lastname = lastname,
                street = street ?: missingField(reader, "street"),
                city = city,
                telephone = telephone,
                area = area,
                typeOfAddress = typeOfAddress,
                postcode = postcode,
                region = region
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress) {
        writer.name("firstname")
        // firstname must be non-null on the value, because the !! throws a NullPointerException
        // when it is null.
        StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("telephone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("type_of_address")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
        writer.name("postcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
    }
}
