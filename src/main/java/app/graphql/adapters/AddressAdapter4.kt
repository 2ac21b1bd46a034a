package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.CountryCode
import app.graphql.Address2
import app.graphql.AlternateNumberData
import app.graphql.Region
import app.graphql.TelephoneNumberData
import app.input.InputAdapters

/**
 * Maps Address2 to twenty keyed fields. FIELD_NAMES, the write order in u, the branch values in y
 * and the constructor arguments all follow one sequence. A new field has to be added to all four
 * at the same position.
 */
object AddressAdapter4 : a_2<Address2> {
    /**
     * The branch values in y refer to positions in this list: "id" is 0, "street" is 9 and
     * "alternate_number_data" is 19.
     */
    val FIELD_NAMES = listOf(
        "id", "city", "new_address_city", "country_code", "default_billing",
        "default_shipping", "firstname", "lastname", "postcode", "street",
        "telephone", "latitude", "longitude", "country_name", "region_name",
        "region", "type_of_address", "other_instructions", "telephone_number_data", "alternate_number_data"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Address2) {
        val data = value
        writer.K0("id")
        c_2.h.u(writer,customScalarAdapters,data.id)

        writer.K0("city")
        c_2.f.u(writer,customScalarAdapters,data.city)

        writer.K0("new_address_city")
        c_2.f.u(writer,customScalarAdapters,data.newAddressCity)

        writer.K0("country_code")
        // country_code goes through InputAdapters.countryCodeAdapter wrapped by c_2.b. The read
        // branch uses the same wrapping, so change both together.
        c_2.b(InputAdapters.countryCodeAdapter).u(writer,customScalarAdapters,data.countryCode)

        writer.K0("default_billing")
        c_2.i.u(writer,customScalarAdapters,data.defaultBilling)

        writer.K0("default_shipping")
        c_2.i.u(writer,customScalarAdapters,data.defaultShipping)

        writer.K0("firstname")
        c_2.f.u(writer,customScalarAdapters,data.firstname)

        writer.K0("lastname")
        c_2.f.u(writer,customScalarAdapters,data.lastname)

        writer.K0("postcode")
        c_2.f.u(writer,customScalarAdapters,data.postcode)

        writer.K0("street")
        // street is a List<String?>, so its adapter wraps c_2.f, which the other text fields use
        // on their own. The read branch repeats the same chain.
        c_2.b(c_2.a(c_2.f)).u(writer,customScalarAdapters,data.street)

        writer.K0("telephone")
        c_2.f.u(writer,customScalarAdapters,data.telephone)

        writer.K0("latitude")
        c_2.g.u(writer,customScalarAdapters,data.latitude)

        writer.K0("longitude")
        c_2.g.u(writer,customScalarAdapters,data.longitude)

        writer.K0("country_name")
        c_2.f.u(writer,customScalarAdapters,data.countryName)

        writer.K0("region_name")
        c_2.f.u(writer,customScalarAdapters,data.regionName)

        writer.K0("region")
        // region, telephone_number_data and alternate_number_data each pass their own adapter
        // through r_2 with false. The read side must name the same adapter for each.
        c_2.b(r_2(RegionAdapter2, false)).u(writer,customScalarAdapters,data.region)

        writer.K0("type_of_address")
        // type_of_address uses the same adapter as id because both are Int?.
        c_2.h.u(writer, customScalarAdapters, data.typeOfAddress)

        writer.K0("other_instructions")
        c_2.f.u(writer, customScalarAdapters, data.otherInstructions)

        writer.K0("telephone_number_data")
        c_2.b(r_2(CountryPhoneAdapter2, false)).u(writer,customScalarAdapters,data.telephoneNumberData)

        writer.K0("alternate_number_data")
        c_2.b(r_2(PhoneDetailsAdapter, false)).u(writer,customScalarAdapters,data.alternateNumberData)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): Address2 {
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
            // These are plain locals rebuilt on each pass and compared by equality. If two shared
            // a value, the later branch could never run.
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

            // Any value outside 0..19 leaves the loop through else.
            when (reader.B0(FIELD_NAMES)) {

                id_int -> { // id
                    id = c_2.h.y(reader, customScalarAdapters)
                }

                city_int -> { // city
                    city = c_2.f.y(reader, customScalarAdapters)
                }

                newAddressCity_int -> { // new_address_city
                    newAddressCity = c_2.f.y(reader, customScalarAdapters)
                }

                countryCode_int -> { // country_code
                    countryCode = c_2.b(InputAdapters.countryCodeAdapter).y(reader, customScalarAdapters)
                }

                defaultBilling_int -> { // default_billing
                    defaultBilling = c_2.i.y(reader, customScalarAdapters)
                }

                defaultShipping_int -> { // default_shipping
                    defaultShipping = c_2.i.y(reader, customScalarAdapters)
                }

                firstname_int -> { // firstname
                    firstname = c_2.f.y(reader, customScalarAdapters)
                }

                lastname_int -> { // lastname
                    lastname = c_2.f.y(reader, customScalarAdapters)
                }

                postcode_int -> { // postcode
                    postcode = c_2.f.y(reader, customScalarAdapters)
                }

                street_int -> { // street
                    street = c_2.b(c_2.a(c_2.f)).y(reader, customScalarAdapters)
                }

                telephone_int -> { // telephone
                    telephone = c_2.f.y(reader, customScalarAdapters)
                }

                latitude_int -> { // latitude
                    latitude = c_2.g.y(reader, customScalarAdapters);
                }

                longitude_int -> { // longitude
                    longitude = c_2.g.y(reader, customScalarAdapters);
                }

                countryName_int -> { // country_name
                    countryName = c_2.f.y(reader, customScalarAdapters)
                }

                regionName_int -> { // region_name
                    regionName = c_2.f.y(reader, customScalarAdapters)
                }

                region_int -> { // region
                    region = c_2.b(r_2(RegionAdapter2, false)).y(reader, customScalarAdapters)
                }

                typeOfAddress_int -> { // type_of_address
                    typeOfAddress = c_2.h.y(reader, customScalarAdapters)
                }

                otherInstructions_int -> { // other_instructions
                    otherInstructions = c_2.f.y(reader, customScalarAdapters)
                }

                telephoneNumberData_int -> { // telephone_number_data
                    telephoneNumberData = c_2.b(r_2(CountryPhoneAdapter2, false)).y(reader, customScalarAdapters)
                }

                alternateNumberData_int -> { // alternate_number_data
                    alternateNumberData = c_2.b(r_2(PhoneDetailsAdapter, false)).y(reader, customScalarAdapters)
                }

                else -> {
                    // Arguments are positional and must stay in Address2's parameter order, which
                    // matches FIELD_NAMES here. Every field absent from the input is passed as
                    // null.
                    return Address2(id, city, newAddressCity, countryCode, defaultBilling, defaultShipping, firstname, lastname, postcode, street, telephone, latitude, longitude, countryName, regionName, region, typeOfAddress, otherInstructions, telephoneNumberData, alternateNumberData)

                }

            }

        }

    }

}
