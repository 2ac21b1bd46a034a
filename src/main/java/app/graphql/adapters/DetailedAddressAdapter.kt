package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.CountryCode
import app.graphql.AlternateNumberData2
import app.graphql.Region3
import app.graphql.TelephoneNumberData2
import app.graphql.UpdateCustomerAddress
import app.input.InputAdapters

object DetailedAddressAdapter : a_2<UpdateCustomerAddress> {
    /**
     * There are twenty keys, and the branch numbers 0..19 in y follow this order. default_billing
     * sits before default_shipping here, the reverse of AddressAdapter5, so copying branches
     * between the two would swap the flags.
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

    /**
     * y is declared before u here. The order of the two in the file has no effect.
     */
    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): UpdateCustomerAddress {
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
            // Any result outside 0..19 ends the loop. A repeated key overwrites the earlier value.
            when (reader.B0(NAMES)) {
                0 -> id = c_2.h.y(reader, customScalarAdapters)
                1 -> firstname = c_2.f.y(reader, customScalarAdapters)
                2 -> lastname = c_2.f.y(reader, customScalarAdapters)

                3 -> street = c_2.b(c_2.a(c_2.f)).y(
                    reader,
                    customScalarAdapters
                )
                4 -> city = c_2.f.y(reader, customScalarAdapters)
                5 -> newAddressCity = c_2.f.y(reader, customScalarAdapters)
                6 -> postcode = c_2.f.y(reader, customScalarAdapters)
                7 -> countryName = c_2.f.y(reader, customScalarAdapters)
                // region, telephone_number_data and alternate_number_data each use their own
                // nested adapter. u must use the same three adapters for the same keys, or a
                // written value will not read back.
                8 -> region =
                    c_2.b(r_2(RegionInputAdapter, false)).y(reader, customScalarAdapters)

                9 -> telephone = c_2.f.y(reader, customScalarAdapters)
                10 -> telephoneNumberData =
                    c_2.b(r_2(CountryAdapter2, false)).y(reader, customScalarAdapters)

                11 -> alternateNumber = c_2.f.y(reader, customScalarAdapters)
                12 -> alternateNumberData =
                    c_2.b(r_2(PhoneCountryAdapter2, false)).y(reader, customScalarAdapters)

                13 -> countryCode = c_2.b(InputAdapters.enumAdapterA).y(reader, customScalarAdapters)
                14 -> typeOfAddress = c_2.h.y(reader, customScalarAdapters)
                15 -> otherInstructions = c_2.f.y(reader, customScalarAdapters)
                // latitude and longitude go through c_2.g into Double fields. An absent key leaves
                // them null, not zero.
                16 -> latitude = c_2.g.y(reader, customScalarAdapters)
                17 -> longitude = c_2.g.y(reader, customScalarAdapters)
                18 -> defaultBilling = c_2.i.y(reader, customScalarAdapters)
                19 -> defaultShipping = c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so this never throws for a missing key. The arguments follow NAMES
        // order.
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

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: UpdateCustomerAddress
    ) {
        // All twenty K0 calls run on every write, in NAMES order, whether or not the field is
        // null.
        writer.K0("id")
        c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("firstname")
        c_2.f.u(writer, customScalarAdapters, value.firstname)
        writer.K0("lastname")
        c_2.f.u(writer, customScalarAdapters, value.lastname)
        writer.K0("street")
        c_2.b(c_2.a(c_2.f)).u(writer, customScalarAdapters, value.street)
        writer.K0("city")
        c_2.f.u(writer, customScalarAdapters, value.city)
        writer.K0("new_address_city")
        c_2.f.u(writer, customScalarAdapters, value.newAddressCity)
        writer.K0("postcode")
        c_2.f.u(writer, customScalarAdapters, value.postcode)
        writer.K0("country_name")
        c_2.f.u(writer, customScalarAdapters, value.countryName)
        writer.K0("region")
        c_2.b(r_2(RegionInputAdapter, false)).u(writer, customScalarAdapters, value.region)
        writer.K0("telephone")
        c_2.f.u(writer, customScalarAdapters, value.telephone)
        writer.K0("telephone_number_data")
        c_2.b(r_2(CountryAdapter2, false)).u(writer, customScalarAdapters, value.telephoneNumberData)
        writer.K0("alternate_number")
        c_2.f.u(writer, customScalarAdapters, value.alternateNumber)
        writer.K0("alternate_number_data")
        c_2.b(r_2(PhoneCountryAdapter2, false)).u(writer, customScalarAdapters, value.alternateNumberData)
        writer.K0("country_code")
        c_2.b(InputAdapters.enumAdapterA).u(writer, customScalarAdapters, value.countryCode)
        writer.K0("type_of_address")
        c_2.h.u(writer, customScalarAdapters, value.typeOfAddress)
        writer.K0("other_instructions")
        c_2.f.u(writer, customScalarAdapters, value.otherInstructions)
        writer.K0("latitude")
        c_2.g.u(writer, customScalarAdapters, value.latitude)
        writer.K0("longitude")
        c_2.g.u(writer, customScalarAdapters, value.longitude)
        writer.K0("default_billing")
        c_2.i.u(writer, customScalarAdapters, value.defaultBilling)
        writer.K0("default_shipping")
        c_2.i.u(writer, customScalarAdapters, value.defaultShipping)
    }

}
