/*
 * Maps UpdateCustomerAddress to and from a flat JSON object with twenty snake_case keys. These
 * cover names, street lines, city, postcode, region, two phone numbers with their detail objects,
 * country code, address type, instructions, coordinates and default flags. fromJson matches each
 * key against NAMES, stores its value in a local that starts as null, and builds the result after
 * the loop. toJson writes all twenty keys in the same order as NAMES. Three keys hold nested
 * objects framed by ObjectAdapter, and the country code goes through
 * InputAdapters.countryCodeAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.CountryCode
import app.graphql.AlternateNumberData2
import app.graphql.Region3
import app.graphql.TelephoneNumberData2
import app.graphql.UpdateCustomerAddress
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object DetailedAddressAdapter : Adapter<UpdateCustomerAddress> {
    /**
     * A key's position in this list is its branch number in fromJson's when. For example,
     * "latitude" at index 16 selects the NullableDoubleAdapter branch. Any change here must be
     * matched there, and toJson spells out its key names separately.
     */
    val NAMES = listOf(
        "id",
        "firstname",
        "lastname",
        "street",
        "city",
        "new_address_city",
        "postcode",
        "country_name",
        "region",
        "telephone",
        "telephone_number_data",
        "alternate_number",
        "alternate_number_data",
        "country_code",
        "type_of_address",
        "other_instructions",
        "latitude",
        "longitude",
        "default_billing",
        "default_shipping"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerAddress {
        // No field is required. Each local stays null unless its key appears, so an input holding
        // only "id" yields a value whose other nineteen fields are null.
        var id: Int? = null
        var firstname: String? = null
        var lastname: String? = null
        var street: List<String?>? = null
        var city: String? = null
        var newAddressCity: String? = null
        var postcode: String? = null
        var countryName: String? = null
        var region: Region3? = null
        var telephone: String? = null
        var telephoneNumberData: TelephoneNumberData2? = null
        var alternateNumber: String? = null
        var alternateNumberData: AlternateNumberData2? = null
        var countryCode: CountryCode? = null
        var typeOfAddress: Int? = null
        var otherInstructions: String? = null
        var latitude: Double? = null
        var longitude:Double? = null
        var defaultBilling: Boolean? = null
        var defaultShipping: Boolean? = null
        while (true) {
            // A key that appears twice keeps its last value. Any index the when does not list ends
            // the loop.
            when (reader.selectName(NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // Street is read as an array that may itself be null and whose entries may be
                // null, so ["Main St", null] is kept as two entries.
                3 -> street = NullableStringAdapter.list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // ObjectAdapter begins and ends the region object around RegionInputAdapter, and
                // nullable() passes a JSON null through as null.
                8 -> region =
                    ObjectAdapter(RegionInputAdapter, false).nullable().fromJson(reader, customScalarAdapters)

                9 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The main number's detail object uses CountryAdapter2 to fill
                // TelephoneNumberData2. The alternate number's detail object uses
                // PhoneCountryAdapter2 to fill AlternateNumberData2.
                10 -> telephoneNumberData =
                    ObjectAdapter(CountryAdapter2, false).nullable().fromJson(reader, customScalarAdapters)

                11 -> alternateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> alternateNumberData =
                    ObjectAdapter(PhoneCountryAdapter2, false).nullable().fromJson(reader, customScalarAdapters)

                // The country code goes through the shared InputAdapters.countryCodeAdapter,
                // wrapped so that a JSON null maps to a null CountryCode.
                13 -> countryCode = InputAdapters.countryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // type_of_address is kept as a plain nullable Int, with no range check here.
                14 -> typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // latitude and longitude go through NullableDoubleAdapter into Double fields. An absent key leaves
                // them null, not zero.
                16 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                17 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Billing comes before shipping here, the reverse of AddressAdapter5. This affects
                // only the branch numbering, because selectName matches keys by name and the order
                // of keys in the input does not matter.
                18 -> defaultBilling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> defaultShipping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional and follow the NAMES sequence. They must also match
        // UpdateCustomerAddress's parameter order.
        return UpdateCustomerAddress(
            id,
            firstname,
            lastname,
            street,
            city,
            newAddressCity,
            postcode,
            countryName,
            region,
            telephone,
            telephoneNumberData,
            alternateNumber,
            alternateNumberData,
            countryCode,
            typeOfAddress,
            otherInstructions,
            latitude,
            longitude,
            defaultBilling,
            defaultShipping
        )
    }

    /**
     * Every key is written even when its value is null, so the output always has twenty keys. No
     * braces are written here, so the caller must open and close the object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerAddress
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("street")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("new_address_city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAddressCity)
        writer.name("postcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("country_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("region")
        // Nested objects are written through the same ObjectAdapter wrappers that fromJson reads
        // with, so writing and reading stay symmetric for region and both number detail objects.
        ObjectAdapter(RegionInputAdapter, false).nullable().toJson(writer, customScalarAdapters, value.region)
        writer.name("telephone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("telephone_number_data")
        ObjectAdapter(CountryAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.telephoneNumberData)
        writer.name("alternate_number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternateNumber)
        writer.name("alternate_number_data")
        ObjectAdapter(PhoneCountryAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.alternateNumberData)
        writer.name("country_code")
        InputAdapters.countryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("type_of_address")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeOfAddress)
        writer.name("other_instructions")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherInstructions)
        writer.name("latitude")
        // Coordinates are written as JSON numbers through NullableDoubleAdapter, or as null when
        // unset.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("default_billing")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultBilling)
        writer.name("default_shipping")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultShipping)
    }

}
