/*
 * Converts a billing address between JSON and BillingAddress, one field at a time. fromJson reads
 * each known key into its own local variable, in whatever order the keys arrive. When the loop
 * ends it builds the object, failing through missingField if firstname, street, city or country
 * never arrived. toJson writes the same fourteen names in fieldNames order into an object its
 * caller has already opened. It nests region through RegionAdapter and country through
 * CodeLabelAdapter2.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object AddressAdapter3 : Adapter<BillingAddress> {
    /**
     * Each name's position in this list is the branch number in fromJson's when. Inserting or
     * reordering a name shifts every later branch: "city" sits at 3, so moving it would send its
     * value into another variable.
     */
    val fieldNames = listOf("firstname", "lastname", "street", "city", "new_address_city", "region_name", "region", "country", "telephone", "other_instructions", "alternate_number", "latitude", "longitude", "type_of_address")

    /**
     * Every local starts null, so for the optional fields an absent key and a JSON null both end
     * as null. A key that appears twice keeps only its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingAddress {
        var firstname: String? = null
        var lastname: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var newAddressCity: String? = null
        var regionName: String? = null
        var region: Region1? = null
        var country: Country? = null
        var telephone: String? = null
        var otherInstructions: String? = null
        var alternateNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var typeOfAddress: Int? = null
        while (true) {
            // selectName gives the position of the next matched name in fieldNames. Any result
            // outside 0..13 breaks the loop, and fields not yet seen stay null.
            when (reader.selectName(fieldNames)) {
                // firstname and city use StringAdapter rather than the NullableStringAdapter used for the other
                // strings. Both are also required at the end.
                0 ->
                    firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // street is required after the loop, yet its entries may be null: ["Main St",
                // null] reads as listOf("Main St", null).
                2 ->
                    street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                3 ->
                    city = StringAdapter.fromJson(reader, customScalarAdapters)
                4 ->
                    newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 ->
                    regionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null for region become null. Country, at index 7, has no
                // such wrapper and is checked for presence after the loop.
                6 ->
                    region = ObjectAdapter(RegionAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                7 ->
                    country = ObjectAdapter(CodeLabelAdapter2, false).fromJson(reader, customScalarAdapters)
                8 ->
                    telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 ->
                    otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 ->
                    alternateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 ->
                    latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                12 ->
                    longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                13 ->
                    typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return BillingAddress(firstname ?: missingField(reader, "firstname"), lastname, street ?: missingField(reader, "street"), city ?: missingField(reader, "city"), newAddressCity, regionName, region, country ?: missingField(reader, "country"), telephone, otherInstructions, alternateNumber, latitude, longitude, typeOfAddress)
    }

    /**
     * toJson writes names only and never calls beginObject for the address itself, so it must run
     * inside an object the caller has opened. firstname and city pass through !!, so a null in
     * either throws after its name has been written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingAddress) {
        writer.name("firstname")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        // Writes an array with one element per entry, emitting JSON null for each null entry.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city!!)
        writer.name("new_address_city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAddressCity)
        writer.name("region_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionName)
        writer.name("region")
        // Writes JSON null when region is null; otherwise ObjectAdapter puts braces around what
        // RegionAdapter writes.
        ObjectAdapter(RegionAdapter, false).nullable().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        // The required country object is written between writer.beginObject() and writer.endObject(); the optional
        // region is not.
        writer.beginObject()
        // CodeLabelAdapter2 is called directly, not through ObjectAdapter, so the surrounding
        // beginObject and endObject are what give country its own braces. Without them its fields
        // would land in the address object.
        CodeLabelAdapter2.toJson(writer, customScalarAdapters, value.country)
        writer.endObject()
        writer.name("telephone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("other_instructions")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherInstructions)
        writer.name("alternate_number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternateNumber)
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("type_of_address")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
    }
}
