/*
 * Converts a billing address between GraphQL response JSON and BillingAddress2. fromJson walks the
 * object's keys and matches each against RESPONSE_NAMES. It passes each value to the scalar or
 * object adapter for that field and keeps the results in local variables until no key matches,
 * then builds the model, sending absent required fields to missingField. toJson writes all
 * fourteen keys in list order, delegating region to RegionAdapter2 and country to
 * CodeLabelAdapter; the adapter keeps no state between calls.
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

object AddressAdapter2: Adapter<BillingAddress2> {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson are
     * numbered by those positions, so inserting, removing or reordering a name means renumbering
     * the branches.
     */
    val RESPONSE_NAMES = listOf(
        "firstname",
        "lastname",
        "street",
        "city",
        "new_address_city",
        "region_name",
        "region",
        "country",
        "telephone",
        "other_instructions",
        "alternate_number",
        "latitude",
        "longitude",
        "type_of_address",
    )

    /**
     * Values are decoded as their keys are met, so JSON key order does not matter, and a repeated
     * key overwrites the earlier value. Fields without a fallback below stay null when their key
     * is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingAddress2 {
        var firstname: String? = null
        var lastname: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var newAddressCity: String? = null
        var regionName: String? = null
        var region: Region? = null
        var country: CountryOption? = null
        var telephone: String? = null
        var otherInstructions: String? = null
        var alternateNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var typeOfAddress: Int? = null
        // Loops until selectName yields an index with no branch, which ends reading the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A value such as ["12 Main St", null] decodes to a two-element list whose second
                // entry is null; the list itself is required below.
                2 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> regionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper turns a JSON null into a null region without calling
                // RegionAdapter2.
                6 -> region = ObjectAdapter(RegionAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                // Unlike region, country has no nullable wrapper.
                7 -> country = ObjectAdapter(CodeLabelAdapter, false).fromJson(reader, customScalarAdapters)
                8 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> alternateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                12 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                13 -> typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return BillingAddress2(
            firstname = firstname ?: missingField(reader, "firstname"),
            lastname = lastname,
            street = street ?: missingField(reader, "street"),
            city = city ?: missingField(reader, "city"),
            regionName = newAddressCity,
            newAddressCity = regionName,
            region = region,
            country = country ?: missingField(reader, "country"),
            telephone = telephone,
            otherInstructions = otherInstructions,
            alternateNumber = alternateNumber,
            latitude = latitude,
            longitude = longitude,
            typeOfAddress = typeOfAddress
        )
    }

    /**
     * Writes keys in RESPONSE_NAMES order; no beginObject or endObject is written for the address
     * itself, so the enclosing object comes from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingAddress2) {
        writer.name("firstname")
        // firstname and city use the non-null StringAdapter with !!, so a null one throws here
        // after the earlier keys are already written.
        StringAdapter.toJson(writer, customScalarAdapters, value.firstname!!)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city!!)
        writer.name("new_address_city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionName)
        writer.name("region_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAddressCity)
        writer.name("region")
        // Writes JSON null when value.region is null.
        ObjectAdapter(RegionAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.region)
        writer.name("country")
        // country is written between writer.beginObject() and writer.endObject(). region is written through its
        // wrapping adapter without that pair.
        writer.beginObject()
        CodeLabelAdapter.toJson(writer, customScalarAdapters, value.country)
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
