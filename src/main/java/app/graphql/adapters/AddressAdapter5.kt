package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.CountryCode
import app.graphql.CreateCustomerAddressInput
import app.graphql.Region2
import app.input.InputAdapters

object AddressAdapter5 : a_2<CreateCustomerAddressInput> {
    /**
     * There are eleven keys, and the branch numbers 0..10 in y follow this order. default_shipping
     * comes before default_billing here, the reverse of DetailedAddressAdapter.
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

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: CreateCustomerAddressInput
    ) {
        // Every key's K0 call runs on each write, in NAMES order, whether or not the field is
        // null.
        writer.K0("id")
        c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("region")
        // The region key goes through RegionAdapter3 here, while DetailedAddressAdapter uses
        // RegionInputAdapter for the same key.
        c_2.b(r_2(RegionAdapter3, false))
            .u(writer, customScalarAdapters, value.region)
        writer.K0("country_code")
        c_2.b(InputAdapters.enumAdapterA).u(writer, customScalarAdapters, value.countryCode)
        writer.K0("country_name")
        c_2.f.u(writer, customScalarAdapters, value.countryName)
        writer.K0("street")
        // street is a list whose entries may be null, matching List<String?> in y.
        c_2.b(c_2.a(c_2.f)).u(writer, customScalarAdapters, value.street)
        writer.K0("telephone")
        c_2.f.u(writer, customScalarAdapters, value.telephone)
        writer.K0("postcode")
        c_2.f.u(writer, customScalarAdapters, value.postcode)
        writer.K0("city")
        c_2.f.u(writer, customScalarAdapters, value.city)
        writer.K0("new_address_city")
        c_2.f.u(writer, customScalarAdapters, value.newAddressCity)
        writer.K0("default_shipping")
        c_2.i.u(writer, customScalarAdapters, value.defaultShipping)
        writer.K0("default_billing")
        c_2.i.u(writer, customScalarAdapters, value.defaultBilling)
    }

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): CreateCustomerAddressInput {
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
        while (true) {
            when (reader.B0(
                NAMES
            )
            ) {
                // No field is required. Nothing here checks for null, so an absent key leaves its
                // field null.
                0 -> id = c_2.h.y(reader, customScalarAdapters)
                1 -> region =
                    c_2.b(r_2(RegionAdapter3, false)).y(reader, customScalarAdapters)
                2 -> countryCode = c_2.b(InputAdapters.enumAdapterA).y(reader, customScalarAdapters)
                3 -> countryName = c_2.f.y(reader, customScalarAdapters)
                4 -> street = c_2.b(c_2.a(c_2.f)).y(
                    reader,
                    customScalarAdapters
                )
                5 -> telephone = c_2.f.y(reader, customScalarAdapters)
                6 -> postCode = c_2.f.y(reader, customScalarAdapters)
                7 -> city = c_2.f.y(reader, customScalarAdapters)
                8 -> newAddressCity = c_2.f.y(reader, customScalarAdapters)
                9 -> defaultShipping = c_2.i.y(reader, customScalarAdapters)
                10 -> defaultBilling = c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments follow NAMES order. The local postCode feeds the postcode field.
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
