package app.graphql

import app.graphql.adapters.UpdateCustomerAddressAdapter
import app.input.InputAdapters

/**
 * Mutation that updates one customer address by id. Each optional field is written to the
 * variables only when it holds a M5.y_2 value.
 */
class UpdateCustomerAddressMutation(
    val addressId: Int,
    firstname: M5.y_2,
    lastname: M5.y_2,
    street: M5.y_2,
    city: M5.y_2,
    newAddressCity: M5.y_2,
    postcode: M5.y_2,
    region: M5.y_2,
    regionName: M5.y_2,
    telephone: M5.y_2,
    typeOfAddress: M5.y_2,
    alternateNumber: M5.y_2,
    otherInstructions: M5.y_2,
    latitude: M5.y_2,
    longitude: M5.y_2,
    defaultShipping: M5.y_2
) : M5.t {

    val firstname: e7.a_2 = firstname
    val lastname: e7.a_2 = lastname
    val street: e7.a_2 = street
    val city: e7.a_2 = city
    val newAddressCity: e7.a_2 = newAddressCity
    val postcode: e7.a_2 = postcode
    // The country code is never passed in and is always left absent.
    val countryCode: e7.a_2 = M5.x_2.a
    val region: e7.a_2 = region
    val regionName: e7.a_2 = regionName
    val telephone: e7.a_2 = telephone
    val typeOfAddress: e7.a_2 = typeOfAddress
    val alternateNumber: e7.a_2 = alternateNumber
    val otherInstructions: e7.a_2 = otherInstructions
    val latitude: e7.a_2 = latitude
    val longitude: e7.a_2 = longitude
    val defaultShipping: e7.a_2 = defaultShipping

    /**
     * The response is parsed by UpdateCustomerAddressAdapter.
     */
    override fun a(): C2.r_2 = C2.r_2(UpdateCustomerAddressAdapter, false)

    override fun b(): String = OPERATION_DOCUMENT

    override fun c(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2
    ) {
        // address_id is always written and comes first, because the document declares it as Int!
        // (required). Every other variable is nullable there.
        writer.K0("address_id")
        M5.c_2.b.u(writer, customScalarAdapters, addressId)
        // Inside this method the name refers to the property, not the constructor parameter. When
        // the value is not a M5.y_2, the key is left out of the variables entirely.
        if(firstname is M5.y_2) {
            // Each key must match a $variable name in OPERATION_DOCUMENT exactly, in snake_case
            // (for example "new_address_city", not "newAddressCity").
            writer.K0("firstname")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.firstname
            )
        }
        if(lastname is M5.y_2) {
            writer.K0("lastname")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.lastname
            )
        }
        if(street is M5.y_2) {
            writer.K0("street")
            // street is declared [String] in the document, so the string adapter is wrapped for a
            // list of strings. A single-string adapter here would not match that declaration.
            M5.c_2.c(M5.c_2.b(M5.c_2.a(M5.c_2.f))).R(
                writer,
                customScalarAdapters,
                this.street
            )
        }
        if(city is M5.y_2) {
            writer.K0("city")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.city
            )
        }
        if(newAddressCity is M5.y_2) {
            writer.K0("new_address_city")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.newAddressCity
            )
        }
        if(postcode is M5.y_2) {
            writer.K0("postcode")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.postcode
            )
        }
        // This check still runs, so a country_code key could be sent later just by passing a
        // M5.y_2 value to the property.
        if(countryCode is M5.y_2) {
            writer.K0("country_code")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.countryCode
            )
        }
        if(region is M5.y_2) {
            writer.K0("region")
            // region is declared as CustomerAddressRegionInput, so it needs the input-object
            // adapter instead of the string adapter used by the other fields.
            M5.c_2.c(M5.c_2.b(C2.r_2(InputAdapters.CUSTOMER_ADDRESS_REGION_INPUT, false))).R(
                writer,
                customScalarAdapters,
                this.region
            )
        }
        if(regionName is M5.y_2) {
            writer.K0("region_name")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.regionName
            )
        }
        if(telephone is M5.y_2) {
            writer.K0("telephone")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.telephone
            )
        }
        if(typeOfAddress is M5.y_2) {
            writer.K0("type_of_address")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.typeOfAddress
            )
        }
        if(alternateNumber is M5.y_2) {
            writer.K0("alternate_number")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.alternateNumber
            )
        }
        if(otherInstructions is M5.y_2) {
            writer.K0("other_instructions")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.otherInstructions
            )
        }
        // latitude and longitude are declared as String in the document, so they go through the
        // string adapter and are not numbers.
        if(latitude is M5.y_2) {
            writer.K0("latitude")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.latitude
            )
        }
        if(longitude is M5.y_2) {
            writer.K0("longitude")
            M5.c_2.c(M5.c_2.f).R(
                writer,
                customScalarAdapters,
                this.longitude
            )
        }
        if(defaultShipping is M5.y_2) {
            writer.K0("default_shipping")
            // default_shipping is the only Boolean variable, so it uses the i adapter instead of
            // f.
            M5.c_2.c(M5.c_2.i).R(
                writer,
                customScalarAdapters,
                this.defaultShipping
            )
        }
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Equality compares every field, including countryCode, in the same set that hashCode uses.
     * Adding a field means updating both methods.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UpdateCustomerAddressMutation) return false
        if(addressId != other.addressId) return false
        if(firstname != other.firstname) return false
        if(lastname != other.lastname) return false
        if(street != other.street) return false
        if(city != other.city) return false
        if(newAddressCity != other.newAddressCity) return false
        if(postcode != other.postcode) return false
        if(countryCode != other.countryCode) return false
        if(region != other.region) return false
        if(regionName != other.regionName) return false
        if(telephone != other.telephone) return false
        if(typeOfAddress != other.typeOfAddress) return false
        if(alternateNumber != other.alternateNumber) return false
        if(otherInstructions != other.otherInstructions) return false
        if(latitude != other.latitude) return false
        if(longitude != other.longitude) return false
        if(defaultShipping != other.defaultShipping) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold, starting from addressId. Reordering the fields changes the
        // hash value but not equality.
        var __result = addressId.hashCode()
        __result = 31 * __result + firstname.hashCode()
        __result = 31 * __result + lastname.hashCode()
        __result = 31 * __result + street.hashCode()
        __result = 31 * __result + city.hashCode()
        __result = 31 * __result + newAddressCity.hashCode()
        __result = 31 * __result + postcode.hashCode()
        __result = 31 * __result + countryCode.hashCode()
        __result = 31 * __result + region.hashCode()
        __result = 31 * __result + regionName.hashCode()
        __result = 31 * __result + telephone.hashCode()
        __result = 31 * __result + typeOfAddress.hashCode()
        __result = 31 * __result + alternateNumber.hashCode()
        __result = 31 * __result + otherInstructions.hashCode()
        __result = 31 * __result + latitude.hashCode()
        __result = 31 * __result + longitude.hashCode()
        __result = 31 * __result + defaultShipping.hashCode()
        return __result
    }

    /**
     * Labels use the GraphQL snake_case names, not the Kotlin property names.
     */
    override fun toString(): String =
            "UpdateCustomerAddressMutation(address_id=$addressId, firstname=$firstname, lastname=$lastname, street=$street, city=$city, new_address_city=$newAddressCity, postcode=$postcode, country_code=$countryCode, region=$region, region_name=$regionName, telephone=$telephone, type_of_address=$typeOfAddress, alternate_number=$alternateNumber, other_instructions=$otherInstructions, latitude=$latitude, longitude=$longitude, default_shipping=$defaultShipping)"

    companion object {
        /**
         * id() returns this string. It is kept alongside OPERATION_DOCUMENT, so a change to the
         * document text should be matched here.
         */
        const val OPERATION_ID: String =
                "b7ddd32b983cbe4845285b2e6002457f1cffa9598d4a33aa655af18d6def9f12"
        /**
         * default_billing is bound to $default_shipping, so both flags always receive the same
         * value; there is no separate billing variable. The selection set also sends back the
         * saved address, including region, phone data and both default flags.
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdateCustomerAddress(\$address_id: Int!, \$firstname: String, \$lastname: String, \$street: [String], \$city: String, \$new_address_city: String, \$postcode: String, \$country_code: String, \$region: CustomerAddressRegionInput, \$region_name: String, \$telephone: String, \$type_of_address: String, \$alternate_number: String, \$other_instructions: String, \$latitude: String, \$longitude: String, \$default_shipping: Boolean) { updateCustomerAddress(id: \$address_id, input: { firstname: \$firstname lastname: \$lastname street: \$street city: \$city new_address_city: \$new_address_city postcode: \$postcode country_code: \$country_code region: \$region region_name: \$region_name telephone: \$telephone type_of_address: \$type_of_address alternate_number: \$alternate_number other_instructions: \$other_instructions latitude: \$latitude longitude: \$longitude default_shipping: \$default_shipping default_billing: \$default_shipping } ) { id firstname lastname street city new_address_city postcode country_name region { region region_code region_id } telephone telephone_number_data { country_code number country_alpha_code country_name } alternate_number alternate_number_data { country_code country_alpha_code number country_name } country_code type_of_address other_instructions latitude longitude default_billing default_shipping } }"
        const val OPERATION_NAME: String = "UpdateCustomerAddress"
    }
}
