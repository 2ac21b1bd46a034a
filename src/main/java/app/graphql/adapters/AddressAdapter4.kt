/*
 * Serializes an Address2 to a flat JSON object of twenty keys and reads one back. toJson writes
 * every key in FIELD_NAMES order, using JSON null for absent values. fromJson collects keys in any
 * order into nullable locals and builds the Address2 once no known key is left. Scalars use
 * Apollo's nullable built-in adapters and country_code uses InputAdapters.countryCodeAdapter.
 * region and the two phone blocks are nested objects handled by RegionAdapter2,
 * CountryPhoneAdapter2 and PhoneDetailsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.CountryCode
import app.graphql.Address2
import app.graphql.AlternateNumberData
import app.graphql.Region
import app.graphql.TelephoneNumberData
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object AddressAdapter4 : Adapter<Address2> {
    /**
     * Positions in this list are the indices fromJson matches on: id is 0 and
     * alternate_number_data is 19. Inserting or reordering a name shifts every later index, so the
     * *_int values in fromJson must be renumbered with it.
     */
    val FIELD_NAMES = listOf(
        "id", "city", "new_address_city", "country_code", "default_billing",
        "default_shipping", "firstname", "lastname", "postcode", "street",
        "telephone", "latitude", "longitude", "country_name", "region_name",
        "region", "type_of_address", "other_instructions", "telephone_number_data", "alternate_number_data"
    )

    /**
     * Emits name/value pairs only and writes no braces. It must be called with the writer already
     * inside an open object, which ObjectAdapter provides when this adapter is nested.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address2) {
        val data = value
        writer.name("id")
        NullableIntAdapter.toJson(writer,customScalarAdapters,data.id)

        writer.name("city")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.city)

        writer.name("new_address_city")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.newAddressCity)

        writer.name("country_code")
        // country_code goes through InputAdapters.countryCodeAdapter wrapped by IntAdapter. The read
        // branch uses the same wrapping, so change both together.
        InputAdapters.countryCodeAdapter.nullable().toJson(writer,customScalarAdapters,data.countryCode)

        writer.name("default_billing")
        NullableBooleanAdapter.toJson(writer,customScalarAdapters,data.defaultBilling)

        writer.name("default_shipping")
        NullableBooleanAdapter.toJson(writer,customScalarAdapters,data.defaultShipping)

        writer.name("firstname")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.firstname)

        writer.name("lastname")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.lastname)

        writer.name("postcode")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.postcode)

        writer.name("street")
        // street is a List<String?>, so its adapter wraps NullableStringAdapter, which the other text fields use
        // on their own. The read branch repeats the same chain.
        NullableStringAdapter.list().nullable().toJson(writer,customScalarAdapters,data.street)

        writer.name("telephone")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.telephone)

        // latitude and longitude go out as JSON numbers through NullableDoubleAdapter, so a
        // missing coordinate is written as null rather than 0.
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.latitude)

        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer,customScalarAdapters,data.longitude)

        writer.name("country_name")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.countryName)

        writer.name("region_name")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.regionName)

        writer.name("region")
        // region, telephone_number_data and alternate_number_data each pass their own adapter
        // through ObjectAdapter with false. The read side must name the same adapter for each.
        ObjectAdapter(RegionAdapter2, false).nullable().toJson(writer,customScalarAdapters,data.region)

        writer.name("type_of_address")
        // The integer is passed through unchanged, and this adapter does not check its range.
        NullableIntAdapter.toJson(writer, customScalarAdapters, data.typeOfAddress)

        writer.name("other_instructions")
        NullableStringAdapter.toJson(writer, customScalarAdapters, data.otherInstructions)

        writer.name("telephone_number_data")
        ObjectAdapter(CountryPhoneAdapter2, false).nullable().toJson(writer,customScalarAdapters,data.telephoneNumberData)

        writer.name("alternate_number_data")
        // Each ObjectAdapter is typed by the adapter it wraps, so PhoneDetailsAdapter must handle
        // AlternateNumberData and CountryPhoneAdapter2 must handle TelephoneNumberData. The
        // compiler rejects a mismatched pairing.
        ObjectAdapter(PhoneDetailsAdapter, false).nullable().toJson(writer,customScalarAdapters,data.alternateNumberData)
    }

    /**
     * Expects the reader to be just inside the object, since ObjectAdapter calls beginObject
     * before this. Every local starts null, so a key absent from the JSON stays null in the
     * result, and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address2 {
        var id: Int? = null
        var city: String? = null
        var newAddressCity: String? = null
        var countryCode: CountryCode? = null
        var defaultBilling: Boolean? = null
        var defaultShipping: Boolean? = null
        var firstname: String? = null
        var lastname: String? = null
        var postcode: String? = null
        var street: List<String?>? = null
        var telephone: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var countryName: String? = null
        var regionName: String? = null
        var region: Region? = null
        var typeOfAddress: Int? = null
        var otherInstructions: String? = null
        var telephoneNumberData: TelephoneNumberData? = null
        var alternateNumberData: AlternateNumberData? = null

        while (true) {
            // These indices mirror the positions in FIELD_NAMES. For example, region_int is 15
            // because "region" is the sixteenth name. They are redeclared on every pass of the
            // loop but never change.
            val id_int= 0;
            val city_int  = 1;
            val newAddressCity_int = 2;
            val countryCode_int = 3;
            val defaultBilling_int = 4;
            val defaultShipping_int = 5;
            val firstname_int = 6;
            val lastname_int = 7;
            val postcode_int = 8;
            val street_int = 9;
            val telephone_int = 10;
            val latitude_int  = 11;
            val longitude_int = 12;
            val countryName_int = 13;
            val regionName_int = 14;
            val region_int = 15;
            val typeOfAddress_int = 16;
            val otherInstructions_int = 17;
            val telephoneNumberData_int = 18;
            val alternateNumberData_int = 19

            // selectName yields the index of the next key found in FIELD_NAMES. When no known key
            // remains, the result matches no branch and the else branch returns.
            when (reader.selectName(FIELD_NAMES)) {

                id_int -> { // id
                    id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                city_int -> { // city
                    city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                newAddressCity_int -> { // new_address_city
                    newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                countryCode_int -> { // country_code
                    // Read with the same nullable() wrapping as toJson, so a JSON null gives a
                    // null CountryCode without reaching countryCodeAdapter.
                    countryCode = InputAdapters.countryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                defaultBilling_int -> { // default_billing
                    defaultBilling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                defaultShipping_int -> { // default_shipping
                    defaultShipping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                firstname_int -> { // firstname
                    firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                lastname_int -> { // lastname
                    lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                postcode_int -> { // postcode
                    postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                street_int -> { // street
                    // nullable() outside list() lets the whole street key be null, while
                    // NullableStringAdapter inside lets single entries be null. For example, ["a",
                    // null] reads as a two-element list whose second entry is null.
                    street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }

                telephone_int -> { // telephone
                    telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                latitude_int -> { // latitude
                    latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                }

                longitude_int -> { // longitude
                    longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                }

                countryName_int -> { // country_name
                    countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                regionName_int -> { // region_name
                    regionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                region_int -> { // region
                    // Nested objects are read by the same adapter named in toJson, with
                    // ObjectAdapter stepping into and out of the object around RegionAdapter2.
                    region = ObjectAdapter(RegionAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                }

                typeOfAddress_int -> { // type_of_address
                    typeOfAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                otherInstructions_int -> { // other_instructions
                    otherInstructions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                telephoneNumberData_int -> { // telephone_number_data
                    telephoneNumberData = ObjectAdapter(CountryPhoneAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                }

                alternateNumberData_int -> { // alternate_number_data
                    alternateNumberData = ObjectAdapter(PhoneDetailsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Arguments are positional and follow Address2's constructor, which here
                    // matches FIELD_NAMES order. Adding a field means a new local, a new index, a
                    // new branch and a new argument in the right place.
                    return Address2(id, city, newAddressCity, countryCode, defaultBilling, defaultShipping, firstname, lastname, postcode, street, telephone, latitude, longitude, countryName, regionName, region, typeOfAddress, otherInstructions, telephoneNumberData, alternateNumberData)

                }

            }

        }

    }

}
