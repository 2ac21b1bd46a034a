package app.cart.graphql

object AddressAdapter2: M5.a_2<BillingAddress2> {
    /**
     * Fourteen keys. Positions 0 to 13 are the branch numbers in y, so insert or reorder only
     * together with the when.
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
     * firstname, street, city and country are required. Every other field may be null, including
     * the whole region.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): BillingAddress2 {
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
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> firstname = M5.c_2.a.y(reader, customScalarAdapters)
                1 -> lastname = M5.c_2.f.y(reader, customScalarAdapters)
                // street itself is required, but each entry in the list may be null.
                2 -> street = M5.c_2.a(M5.c_2.f).y(reader, customScalarAdapters)
                3 -> city = M5.c_2.a.y(reader, customScalarAdapters)
                // Key names and model fields cross here: new_address_city goes into region_name,
                // region_name into other_region, and telephone into phone.
                4 -> newAddressCity = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> regionName = M5.c_2.f.y(reader, customScalarAdapters)
                // region is nullable as a whole, unlike country, which is read directly and must
                // be present.
                6 -> region = M5.c_2.b(C2.r_2(RegionAdapter2, false)).y(reader, customScalarAdapters)
                7 -> country = C2.r_2(CodeLabelAdapter, false).y(reader, customScalarAdapters)
                8 -> telephone = M5.c_2.f.y(reader, customScalarAdapters)
                9 -> otherInstructions = M5.c_2.f.y(reader, customScalarAdapters)
                10 -> alternateNumber = M5.c_2.f.y(reader, customScalarAdapters)
                11 -> latitude = M5.c_2.g.y(reader, customScalarAdapters)
                12 -> longitude = M5.c_2.g.y(reader, customScalarAdapters)
                13 -> typeOfAddress = M5.c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fail the read when absent.
        return BillingAddress2(
            firstname = firstname ?: android.support.v4.media.session.b_2.z(reader, "firstname"),
            lastname = lastname,
            street = street ?: android.support.v4.media.session.b_2.z(reader, "street"),
            city = city ?: android.support.v4.media.session.b_2.z(reader, "city"),
            region_name = newAddressCity,
            other_region = regionName,
            region = region,
            country = country ?: android.support.v4.media.session.b_2.z(reader, "country"),
            phone = telephone,
            other_instructions = otherInstructions,
            alternate_number = alternateNumber,
            latitude = latitude,
            longitude = longitude,
            type_of_address = typeOfAddress
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: BillingAddress2) {
        writer.K0("firstname")
        M5.c_2.a.u(writer, customScalarAdapters, value.firstname)
        writer.K0("lastname")
        M5.c_2.f.u(writer, customScalarAdapters, value.lastname)
        writer.K0("street")
        M5.c_2.a(M5.c_2.f).H(writer, customScalarAdapters, value.street)
        writer.K0("city")
        M5.c_2.a.u(writer, customScalarAdapters, value.city)
        // Writing reverses the crossed mapping from y, so a written address reads back into the
        // same fields. Change both sides together.
        writer.K0("new_address_city")
        M5.c_2.f.u(writer, customScalarAdapters, value.region_name)
        writer.K0("region_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.other_region)
        writer.K0("region")
        M5.c_2.b(C2.r_2(RegionAdapter2, false)).u(writer, customScalarAdapters, value.region)
        writer.K0("country")
        // country is written between writer.h() and writer.d(). region is written through its
        // wrapping adapter without that pair.
        writer.h()
        CodeLabelAdapter.u(writer, customScalarAdapters, value.country)
        writer.d()
        writer.K0("telephone")
        M5.c_2.f.u(writer, customScalarAdapters, value.phone)
        writer.K0("other_instructions")
        M5.c_2.f.u(writer, customScalarAdapters, value.other_instructions)
        writer.K0("alternate_number")
        M5.c_2.f.u(writer, customScalarAdapters, value.alternate_number)
        writer.K0("latitude")
        M5.c_2.g.u(writer, customScalarAdapters, value.latitude)
        writer.K0("longitude")
        M5.c_2.g.u(writer, customScalarAdapters, value.longitude)
        writer.K0("type_of_address")
        M5.c_2.h.u(writer, customScalarAdapters, value.type_of_address)
    }
}
