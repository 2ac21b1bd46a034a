/*
 * Converts CreateCustomerAddressInput values to and from a flat JSON object with eleven snake_case
 * keys, one for each constructor argument. toJson writes every key in NAMES order. fromJson
 * matches each key the reader offers against NAMES and keeps the last value seen for each key.
 * Neither method opens or closes the surrounding object, so it must run inside an object the
 * caller has already begun, as ObjectAdapter does for RegionAdapter3 here.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.CountryCode
import app.graphql.CreateCustomerAddressInput
import app.graphql.Region2
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object AddressAdapter5 : Adapter<CreateCustomerAddressInput> {
    /**
     * selectName returns a key's position in this list, and that position is the branch number in
     * fromJson. Inserting or reordering an entry shifts every later case: a new key at index 4
     * would make "street" come back as 5 and land in the telephone branch.
     */
    val NAMES = listOf(
        "id",
        "region",
        "country_code",
        "country_name",
        "street",
        "telephone",
        "postcode",
        "city",
        "new_address_city",
        "default_shipping",
        "default_billing"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCustomerAddressInput
    ) {
        // Every field is written even when null, so the output always carries all eleven keys, and
        // a null id becomes "id": null instead of being left out.
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("region")
        // ObjectAdapter begins and ends the nested region object around RegionAdapter3, and
        // nullable() writes JSON null in its place when region is null.
        ObjectAdapter(RegionAdapter3, false).nullable()
            .toJson(writer, customScalarAdapters, value.region)
        writer.name("country_code")
        InputAdapters.countryCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("country_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("street")
        // list() followed by nullable() lets the whole street array be null and each line inside
        // it be null, which matches List<String?>?.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)
        writer.name("telephone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("postcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("new_address_city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAddressCity)
        writer.name("default_shipping")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultShipping)
        writer.name("default_billing")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultBilling)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerAddressInput {
        // Every local starts as null, so a key missing from the input leaves that field null in
        // the result.
        var id: Int? = null
        var region: Region2? = null
        var countryCode: CountryCode? = null
        var countryName: String? = null
        var street: List<String?>? = null
        var telephone: String? = null
        var postCode: String? = null
        var city: String? = null
        var newAddressCity: String? = null
        var defaultShipping: Boolean? = null
        var defaultBilling: Boolean? = null
        // Each pass handles one key. A repeated key overwrites the earlier value, and any result
        // other than 0 to 10 ends the loop.
        while (true) {
            when (reader.selectName(
                NAMES
            )
            ) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> region =
                    ObjectAdapter(RegionAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                2 -> countryCode = InputAdapters.countryCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> street = NullableStringAdapter.list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                5 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> postCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> newAddressCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> defaultShipping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> defaultBilling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must follow the constructor's parameters.
        // No field is required, so a missing key never makes this step fail.
        return CreateCustomerAddressInput(
            id,
            region,
            countryCode,
            countryName,
            street,
            telephone,
            postCode,
            city,
            newAddressCity,
            defaultShipping,
            defaultBilling
        )
    }
}
