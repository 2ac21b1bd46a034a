/*
 * Describes one Apollo GraphQL mutation that edits a customer address. An instance holds the
 * variable values. serializeVariables writes them as JSON, and document(), id() and name() return
 * the companion constants. adapter() parses the reply into an UpdateCustomerAddressResponse
 * through UpdateCustomerAddressAdapter. All state is read-only properties set at construction and
 * read by serializeVariables, equals, hashCode and toString, and nothing here sends a request
 * itself.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerAddressAdapter
import app.input.InputAdapters
import app.domain.enums.CustomerAddressRegionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Mutation that updates one customer address by id. Each optional field is written to the
 * variables only when it holds a Optional.Present value.
 */
class UpdateCustomerAddressMutation(
    val addressId: Int,
    firstname: Optional.Present<String?>,
    lastname: Optional.Present<String?>,
    street: Optional.Present<List<String?>?>,
    city: Optional.Present<String?>,
    newAddressCity: Optional.Present<String?>,
    postcode: Optional.Present<String?>,
    region: Optional.Present<CustomerAddressRegionInput?>,
    regionName: Optional.Present<String?>,
    telephone: Optional.Present<String?>,
    typeOfAddress: Optional.Present<String?>,
    alternateNumber: Optional.Present<String?>,
    otherInstructions: Optional.Present<String?>,
    latitude: Optional.Present<String?>,
    longitude: Optional.Present<String?>,
    defaultShipping: Optional.Present<Boolean?>
) : Mutation<UpdateCustomerAddressResponse> {

    /**
     * Each property is widened from its Optional.Present parameter to Optional, so every one
     * except countryCode is always Present, yet serializeVariables still has to test for Present
     * before passing the value to a present() adapter.
     */
    val firstname: Optional<String?> = firstname
    val lastname: Optional<String?> = lastname
    val street: Optional<List<String?>?> = street
    val city: Optional<String?> = city
    val newAddressCity: Optional<String?> = newAddressCity
    val postcode: Optional<String?> = postcode
    // The country code is never passed in and is always left absent.
    val countryCode: Optional<String?> = Optional.Absent
    val region: Optional<CustomerAddressRegionInput?> = region
    val regionName: Optional<String?> = regionName
    val telephone: Optional<String?> = telephone
    val typeOfAddress: Optional<String?> = typeOfAddress
    val alternateNumber: Optional<String?> = alternateNumber
    val otherInstructions: Optional<String?> = otherInstructions
    val latitude: Optional<String?> = latitude
    val longitude: Optional<String?> = longitude
    val defaultShipping: Optional<Boolean?> = defaultShipping

    /**
     * Reads the reply object through UpdateCustomerAddressAdapter; the false flag asks
     * ObjectAdapter not to buffer the object before handing it over.
     */
    override fun adapter(): Adapter<UpdateCustomerAddressResponse> = ObjectAdapter(UpdateCustomerAddressAdapter, false)

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Writes name and value pairs into a JSON object the caller already has open, in the fixed
     * order of the properties. Because the constructor only takes Present values, every key but
     * country_code is written for every instance.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("address_id")
        // address_id is written unconditionally as a plain Int, matching the Int! variable in the
        // document.
        IntAdapter.toJson(writer, customScalarAdapters, addressId)
        // Inside this method the name refers to the property, not the constructor parameter. When
        // the value is not a Optional.Present, the key is left out of the variables entirely.
        if(firstname is Optional.Present) {
            writer.name("firstname")
            // The present() adapter unwraps Optional.Present and writes its inner value, so
            // Present(null) writes "firstname": null instead of dropping the key.
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.firstname
            )
        }
        if(lastname is Optional.Present) {
            writer.name("lastname")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.lastname
            )
        }
        if(street is Optional.Present) {
            writer.name("street")
            // list() writes a JSON array of nullable strings and nullable() lets the whole list be
            // null; for example Present(listOf("a", null)) writes ["a", null] and Present(null)
            // writes null.
            NullableStringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                this.street
            )
        }
        if(city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.city
            )
        }
        if(newAddressCity is Optional.Present) {
            // Keys are the snake_case variable names declared in OPERATION_DOCUMENT, not the
            // Kotlin property names, and each key must equal its $-variable name for the value to
            // reach that variable.
            writer.name("new_address_city")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.newAddressCity
            )
        }
        if(postcode is Optional.Present) {
            writer.name("postcode")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.postcode
            )
        }
        // This check still runs, so a country_code key could be sent later just by passing a
        // Optional.Present value to the property.
        if(countryCode is Optional.Present) {
            writer.name("country_code")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.countryCode
            )
        }
        if(region is Optional.Present) {
            writer.name("region")
            // region is an input object: regionAdapter writes its fields as a nested JSON object,
            // nullable() lets Present(null) write null, and false turns off buffering.
            ObjectAdapter(InputAdapters.regionAdapter, false).nullable().present().toJson(
                writer,
                customScalarAdapters,
                this.region
            )
        }
        if(regionName is Optional.Present) {
            writer.name("region_name")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.regionName
            )
        }
        if(telephone is Optional.Present) {
            writer.name("telephone")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.telephone
            )
        }
        if(typeOfAddress is Optional.Present) {
            writer.name("type_of_address")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.typeOfAddress
            )
        }
        if(alternateNumber is Optional.Present) {
            writer.name("alternate_number")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.alternateNumber
            )
        }
        if(otherInstructions is Optional.Present) {
            writer.name("other_instructions")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.otherInstructions
            )
        }
        if(latitude is Optional.Present) {
            writer.name("latitude")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.latitude
            )
        }
        if(longitude is Optional.Present) {
            writer.name("longitude")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.longitude
            )
        }
        if(defaultShipping is Optional.Present) {
            writer.name("default_shipping")
            // The document passes $default_shipping to both default_shipping and default_billing,
            // so this one Boolean sets both inputs.
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                this.defaultShipping
            )
        }
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Compares the Optional wrappers rather than bare values; Optional.Present is a data class, so
     * two Present(null) values are equal, and countryCode, being Absent in every instance, never
     * tells two apart.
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

    /**
     * Folds addressId and the sixteen wrappers in the same order as equals with result = 31 *
     * result + next, letting Int overflow wrap, so equal instances hash alike.
     */
    override fun hashCode(): Int {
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
     * Prints each wrapper as it is, so a set field shows as Present(value=...) rather than a bare
     * value.
     */
    override fun toString(): String =
            "UpdateCustomerAddressMutation(address_id=$addressId, firstname=$firstname, lastname=$lastname, street=$street, city=$city, new_address_city=$newAddressCity, postcode=$postcode, country_code=$countryCode, region=$region, region_name=$regionName, telephone=$telephone, type_of_address=$typeOfAddress, alternate_number=$alternateNumber, other_instructions=$otherInstructions, latitude=$latitude, longitude=$longitude, default_shipping=$defaultShipping)"

    /**
     * These constants are shared by the class, so every instance returns the same document, id and
     * name whatever its variables hold.
     */
    companion object {
        const val OPERATION_ID: String =
                "b7ddd32b983cbe4845285b2e6002457f1cffa9598d4a33aa655af18d6def9f12"
        /**
         * Declares all seventeen variables, country_code included, so a variable that
         * serializeVariables leaves out is simply not provided; the selection set names the
         * address fields requested in the reply.
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdateCustomerAddress(\$address_id: Int!, \$firstname: String, \$lastname: String, \$street: [String], \$city: String, \$new_address_city: String, \$postcode: String, \$country_code: String, \$region: CustomerAddressRegionInput, \$region_name: String, \$telephone: String, \$type_of_address: String, \$alternate_number: String, \$other_instructions: String, \$latitude: String, \$longitude: String, \$default_shipping: Boolean) { updateCustomerAddress(id: \$address_id, input: { firstname: \$firstname lastname: \$lastname street: \$street city: \$city new_address_city: \$new_address_city postcode: \$postcode country_code: \$country_code region: \$region region_name: \$region_name telephone: \$telephone type_of_address: \$type_of_address alternate_number: \$alternate_number other_instructions: \$other_instructions latitude: \$latitude longitude: \$longitude default_shipping: \$default_shipping default_billing: \$default_shipping } ) { id firstname lastname street city new_address_city postcode country_name region { region region_code region_id } telephone telephone_number_data { country_code number country_alpha_code country_name } alternate_number alternate_number_data { country_code country_alpha_code number country_name } country_code type_of_address other_instructions latitude longitude default_billing default_shipping } }"
        const val OPERATION_NAME: String = "UpdateCustomerAddress"
    }

    /**
     * Describes the response root as a non-null field named data of type Mutation, built anew on
     * each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
