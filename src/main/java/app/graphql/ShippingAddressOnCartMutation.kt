/*
 * Describes the ShippingAddressOnCart mutation for Apollo. The constructor values become the
 * operation's variables, document() supplies the operation text, and the aliased
 * SetShippingAddressesMutationAdapter turns the response into SetShippingAddressData.
 * serializeVariables writes each value under the $-name declared in document() and leaves out any
 * Optional value that is absent. The response selects only the updated cart, through the
 * CartCommon fragment: addresses, shipping methods, items, payment method, coupons and grand
 * total. equals, hashCode and toString cover every variable, including the fixed newAddressCity,
 * so two instances built from the same inputs compare equal and hash alike.
 */
package app.graphql

import app.graphql.adapters.SetShippingAddressesMutationAdapter as ShippingAddressOnCartDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Variables for the ShippingAddressOnCart mutation. Only the String and List fields are required;
 * every Optional field is optional and may be left out of the request.
 */
class ShippingAddressOnCartMutation(
    val cartId: String,
    val firstname: String,
    val lastname: String,
    val street: List<String>,
    val city: String,
    val postcode: Optional<String?>,
    val countryCode: String,
    val telephone: Optional<String?>,
    val regionCode: Optional<String?>,
    val regionName: Optional<String?>,
    val typeOfAddress: Optional<Int?>,
    val alternateNumber: Optional<String?>,
    val saveInAddressBook: Optional<Boolean?>,
    val otherInstructions: Optional<String?>,
    val latitude: Optional<Double?>,
    val longitude: Optional<Double?>,
) : Mutation<SetShippingAddressData> {
    // Always absent, so new_address_city is never written to the variables.
    val newAddressCity: Optional<String?> = Optional.Absent

    /**
     * Returns a constant identifier for this operation; it does not depend on the constructor
     * values, so every instance reports the same id.
     */
    override fun id(): String {
        return "d96018928d00288825fdf5c747ba3af938a86e1183b3526f838f628c059b2253"
    }

    /**
     * Operation name; it matches the name that follows the word mutation in document().
     */
    override fun name(): String {
        return "ShippingAddressOnCart"
    }

    /**
     * Wraps the aliased SetShippingAddressesMutationAdapter in an ObjectAdapter, which yields
     * SetShippingAddressData from the response.
     */
    override fun adapter(): Adapter<SetShippingAddressData> {
        return ObjectAdapter(ShippingAddressOnCartDataAdapter, false)
    }

    /**
     * Declares seventeen variables. Six are non-null (!): cart_id, firstname, lastname, street,
     * city and country_code, matching the six non-Optional constructor values; the rest are
     * nullable and match the Optional ones. $region_code feeds the address field region, while
     * $region_name feeds region_name. The selection returns only cart { __typename ...CartCommon
     * }, and the CartCommon fragment is defined in the same string, so the string is complete on
     * its own.
     */
    override fun document(): String {
        return "mutation ShippingAddressOnCart(\$cart_id: String!, \$firstname: String!, \$lastname: String!, \$street: [String]!, \$city: String!, \$new_address_city: String, \$postcode: String, \$country_code: String!, \$telephone: String, \$region_code: String, \$region_name: String, \$type_of_address: Int, \$alternate_number: String, \$save_in_address_book: Boolean, \$other_instructions: String, \$latitude: Float, \$longitude: Float) { setShippingAddressesOnCart(input: { cart_id: \$cart_id shipping_addresses: [{ address: { firstname: \$firstname lastname: \$lastname street: \$street city: \$city new_address_city: \$new_address_city postcode: \$postcode country_code: \$country_code region: \$region_code region_name: \$region_name telephone: \$telephone type_of_address: \$type_of_address alternate_number: \$alternate_number save_in_address_book: \$save_in_address_book other_instructions: \$other_instructions latitude: \$latitude longitude: \$longitude }  } ] } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
    }

    // Writes the variables; optional ones only when they are present.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Required variables are written every time, each as a key followed by its value; the key
        // strings must match the $-names in document() exactly, e.g. cart_id for cartId.
        writer.name("cart_id")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("firstname")
        stringAdapter.toJson(writer, customScalarAdapters, firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, customScalarAdapters, lastname)
        writer.name("street")
        val nullableStringAdapter = NullableStringAdapter
        nullableStringAdapter.list().toJson(writer, customScalarAdapters, street)
        writer.name("city")
        stringAdapter.toJson(writer, customScalarAdapters, city)
        if (newAddressCity is Optional.Present) {
            writer.name("new_address_city")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, newAddressCity)
        }
        // Each optional variable is written only if it passes the Optional.Present check; otherwise its key
        // is omitted entirely rather than sent as null.
        if (postcode is Optional.Present) {
            writer.name("postcode")
            // present() unwraps Optional.Present and writes its inner value, so
            // Optional.Present(null) sends an explicit JSON null while Optional.Absent sends no
            // key at all; the server receives two different requests.
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, postcode)
        }
        // country_code is required, so it is written without a presence check even though it sits
        // among the optional writes; key order inside the JSON object carries no meaning.
        writer.name("country_code")
        stringAdapter.toJson(writer, customScalarAdapters, countryCode)
        if (telephone is Optional.Present) {
            writer.name("telephone")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, telephone)
        }
        if (regionCode is Optional.Present) {
            // Written under region_code; document() then passes this value to the address field
            // named region.
            writer.name("region_code")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, regionCode)
        }
        if (regionName is Optional.Present) {
            writer.name("region_name")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, regionName)
        }
        if (typeOfAddress is Optional.Present) {
            writer.name("type_of_address")
            // typeOfAddress goes through NullableIntAdapter to match the Int variable type, and
            // follows the same presence rule as the strings.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, typeOfAddress)
        }
        if (alternateNumber is Optional.Present) {
            writer.name("alternate_number")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, alternateNumber)
        }
        if (saveInAddressBook is Optional.Present) {
            writer.name("save_in_address_book")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, saveInAddressBook)
        }
        if (otherInstructions is Optional.Present) {
            writer.name("other_instructions")
            nullableStringAdapter.present().toJson(writer, customScalarAdapters, otherInstructions)
        }
        if (latitude is Optional.Present) {
            writer.name("latitude")
            // The coordinates use NullableDoubleAdapter to match the Float variables; GraphQL
            // Float is double precision, so a value such as 25.2048 is written unchanged.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, latitude)
        }
        if (longitude is Optional.Present) {
            writer.name("longitude")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, longitude)
        }
    }

    /**
     * Compares every variable field by field and returns false at the first difference. Optional
     * values are compared with their wrappers, so Absent and Present(null) for the same field make
     * two instances unequal, even though neither carries a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShippingAddressOnCartMutation) {
            return false
        }
        if (cartId != other.cartId) {
            return false
        }
        if (firstname != other.firstname) {
            return false
        }
        if (lastname != other.lastname) {
            return false
        }
        // street is compared as a List, so order matters: ["A", "B"] differs from ["B", "A"].
        if (street != other.street) {
            return false
        }
        if (city != other.city) {
            return false
        }
        // newAddressCity is compared as well, although it is Absent on every instance, so this
        // check always passes.
        if (newAddressCity != other.newAddressCity) {
            return false
        }
        if (postcode != other.postcode) {
            return false
        }
        if (countryCode != other.countryCode) {
            return false
        }
        if (telephone != other.telephone) {
            return false
        }
        if (regionCode != other.regionCode) {
            return false
        }
        if (regionName != other.regionName) {
            return false
        }
        if (typeOfAddress != other.typeOfAddress) {
            return false
        }
        if (alternateNumber != other.alternateNumber) {
            return false
        }
        if (saveInAddressBook != other.saveInAddressBook) {
            return false
        }
        if (otherInstructions != other.otherInstructions) {
            return false
        }
        if (latitude != other.latitude) {
            return false
        }
        if (longitude != other.longitude) {
            return false
        }
        return true
    }

    /**
     * Folds every field into the hash with the multiplier 31, in the same order as equals, so
     * equal instances always hash alike; Int overflow simply wraps around. For example, with only
     * two fields hashing to 1 and 2, the result would be 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = cartId.hashCode()
        result = result * 31 + firstname.hashCode()
        result = result * 31 + lastname.hashCode()
        result = result * 31 + street.hashCode()
        result = result * 31 + city.hashCode()
        result = result * 31 + newAddressCity.hashCode()
        result = result * 31 + postcode.hashCode()
        result = result * 31 + countryCode.hashCode()
        result = result * 31 + telephone.hashCode()
        result = result * 31 + regionCode.hashCode()
        result = result * 31 + regionName.hashCode()
        result = result * 31 + typeOfAddress.hashCode()
        result = result * 31 + alternateNumber.hashCode()
        result = result * 31 + saveInAddressBook.hashCode()
        result = result * 31 + otherInstructions.hashCode()
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        return result
    }

    /**
     * Prints the variables under their snake_case names from document(), e.g. cart_id=..., and
     * shows each Optional still in its wrapper rather than as a bare value.
     */
    override fun toString(): String {
        return "ShippingAddressOnCartMutation(cart_id=$cartId, firstname=$firstname, lastname=$lastname, street=$street, city=$city, new_address_city=$newAddressCity, postcode=$postcode, country_code=$countryCode, telephone=$telephone, region_code=$regionCode, region_name=$regionName, type_of_address=$typeOfAddress, alternate_number=$alternateNumber, save_in_address_book=$saveInAddressBook, other_instructions=$otherInstructions, latitude=$latitude, longitude=$longitude)"
    }

    /**
     * Describes the response root as a non-null field named data of the object type Mutation; only
     * a name and a type are given to the builders.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
