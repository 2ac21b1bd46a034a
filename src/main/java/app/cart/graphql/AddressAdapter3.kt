package app.cart.graphql

/**
 * Reads and writes BillingAddress. firstname, street, city and country are required; the rest may
 * be null.
 */
object AddressAdapter3 : M5.a_2<BillingAddress> {
    /**
     * Branch numbers in the read loop are positions in this list, so the two must change together.
     */
    val fieldNames = listOf("firstname", "lastname", "street", "city", "new_address_city", "region_name", "region", "country", "telephone", "other_instructions", "alternate_number", "latitude", "longitude", "type_of_address")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): BillingAddress {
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
            when (reader.B0(fieldNames)) {
                // firstname and city use M5.c_2.a rather than the M5.c_2.f used for the other
                // strings. Both are also required at the end.
                0 ->
                    firstname = M5.c_2.a.y(reader, customScalarAdapters)
                1 ->
                    lastname = M5.c_2.f.y(reader, customScalarAdapters)
                // street entries may be null, but the list itself is required.
                2 ->
                    street = M5.c_2.a(M5.c_2.f).y(reader, customScalarAdapters)
                3 ->
                    city = M5.c_2.a.y(reader, customScalarAdapters)
                4 ->
                    newAddressCity = M5.c_2.f.y(reader, customScalarAdapters)
                5 ->
                    regionName = M5.c_2.f.y(reader, customScalarAdapters)
                6 ->
                    region = M5.c_2.b(C2.r_2(RegionAdapter, false)).y(reader, customScalarAdapters)
                // country is the only required object here; region may stay null.
                7 ->
                    country = C2.r_2(CodeLabelAdapter2, false).y(reader, customScalarAdapters)
                8 ->
                    telephone = M5.c_2.f.y(reader, customScalarAdapters)
                9 ->
                    otherInstructions = M5.c_2.f.y(reader, customScalarAdapters)
                10 ->
                    alternateNumber = M5.c_2.f.y(reader, customScalarAdapters)
                11 ->
                    latitude = M5.c_2.g.y(reader, customScalarAdapters)
                12 ->
                    longitude = M5.c_2.g.y(reader, customScalarAdapters)
                13 ->
                    typeOfAddress = M5.c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return BillingAddress(firstname ?: android.support.v4.media.session.b_2.z(reader, "firstname"), lastname, street ?: android.support.v4.media.session.b_2.z(reader, "street"), city ?: android.support.v4.media.session.b_2.z(reader, "city"), newAddressCity, regionName, region, country ?: android.support.v4.media.session.b_2.z(reader, "country"), telephone, otherInstructions, alternateNumber, latitude, longitude, typeOfAddress)
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: BillingAddress) {
        writer.K0("firstname")
        M5.c_2.a.u(writer, customScalarAdapters, value.firstname)
        writer.K0("lastname")
        M5.c_2.f.u(writer, customScalarAdapters, value.lastname)
        writer.K0("street")
        // street is written through H, not u like the other fields.
        M5.c_2.a(M5.c_2.f).H(writer, customScalarAdapters, value.street)
        writer.K0("city")
        M5.c_2.a.u(writer, customScalarAdapters, value.city)
        writer.K0("new_address_city")
        M5.c_2.f.u(writer, customScalarAdapters, value.newAddressCity)
        writer.K0("region_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.regionName)
        writer.K0("region")
        M5.c_2.b(C2.r_2(RegionAdapter, false)).u(writer, customScalarAdapters, value.region)
        writer.K0("country")
        // The required country object is written between writer.h() and writer.d(); the optional
        // region is not.
        writer.h()
        CodeLabelAdapter2.u(writer, customScalarAdapters, value.country)
        writer.d()
        writer.K0("telephone")
        M5.c_2.f.u(writer, customScalarAdapters, value.telephone)
        writer.K0("other_instructions")
        M5.c_2.f.u(writer, customScalarAdapters, value.otherInstructions)
        writer.K0("alternate_number")
        M5.c_2.f.u(writer, customScalarAdapters, value.alternateNumber)
        writer.K0("latitude")
        M5.c_2.g.u(writer, customScalarAdapters, value.latitude)
        writer.K0("longitude")
        M5.c_2.g.u(writer, customScalarAdapters, value.longitude)
        writer.K0("type_of_address")
        M5.c_2.h.u(writer, customScalarAdapters, value.typeOfAddress)
    }
}
