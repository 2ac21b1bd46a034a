/*
 * Converts between a JSON object with address keys and a ShippingAddress4, in both directions.
 * fromJson walks the object's keys once. It matches each key against RESPONSE_NAMES and stores the
 * value in the local for that index, then builds ShippingAddress4 from all ten locals in
 * constructor order. toJson writes the same ten keys in the same order. It passes every field
 * except __typename through the nullable string adapter.
 */
package app.graphql.adapters

import app.graphql.ShippingAddress4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import java.util.Arrays
object AddressAdapter7 : Adapter<ShippingAddress4> {
    /**
     * The position of each key is the index the when in fromJson switches on, so inserting or
     * reordering a name shifts every branch after it; for example "type_of_address" at index 6
     * feeds typeOfAddress.
     */
    private val RESPONSE_NAMES =
        Arrays.asList("firstname", "lastname", "street", "city", "telephone", "area", "type_of_address",
                "postcode", "region", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress4 {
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
        // selectName returns the index of the next listed key and skips the values of unlisted
        // keys; it returns -1 once the object has no more keys, which ends the loop, and any key
        // absent from the JSON leaves its local at null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a non-null JSON string, so a null value under these keys
                // is not read as null here, unlike the nullable adapter used in toJson.
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Street is a nullable list of nullable strings: ["12 High St", null] becomes a
                // two-element list holding null, while a JSON null leaves street null.
                2 -> street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                3 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> telephone = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> area = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> typeOfAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> postcode = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> region = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checked only after the loop, since __typename may appear anywhere among the keys.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return ShippingAddress4(firstName, lastName, street, city, telephone, area, typeOfAddress, postcode, region,
                __typename)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress4) {
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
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
        writer.name("__typename")
        // The !! throws NullPointerException when typeName is null, so a value must carry a type
        // name before it is written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
    }

}
