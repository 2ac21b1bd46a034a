/*
 * Defines the SetGuestEmailOnCart GraphQL mutation for the Apollo client. It carries an optional
 * SetGuestEmailOnCartInput and writes it as the single "input" variable through
 * InputAdapters.cartEmailAdapter. It sends a fixed document that returns the updated cart through
 * the CartCommon fragment. SetGuestEmailOnCartAdapter parses that response into SetGuestEmailData.
 * Instances are compared and hashed only by their input.
 */
package app.graphql

import app.graphql.adapters.SetGuestEmailOnCartAdapter
import app.input.InputAdapters
import app.domain.enums.SetGuestEmailOnCartInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

class SetGuestEmailOnCartMutation(
    input: Optional<SetGuestEmailOnCartInput?>
) : Mutation<SetGuestEmailData> {
    /**
     * Optional separates an omitted variable (Absent) from one sent explicitly as null
     * (Present(null)), and serializeVariables depends on that difference.
     */
    val input: Optional<SetGuestEmailOnCartInput?> = input

    override fun name() = "SetGuestEmailOnCart"

    override fun id() = "6005bc96d679279af2a27bdbeea7a1158a40dcde3df1b2ff466ebbd6807296a2"

    /**
     * The selection asks for __typename on items so that the "... on SimpleCartItem" inline
     * fragment can be matched. The response adapter has to read the same fields this text
     * requests.
     */
    override fun document() =
        "mutation SetGuestEmailOnCart(\$input: SetGuestEmailOnCartInput) { setGuestEmailOnCart(input: \$input) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"

    override fun adapter(): ObjectAdapter<SetGuestEmailData> {
        val dataAdapter = SetGuestEmailOnCartAdapter
        StringAdapter
        // Response parsing is delegated to SetGuestEmailOnCartAdapter, wrapped with buffering
        // turned off (false).
        return ObjectAdapter(dataAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val _input = input
        // An Absent input writes no "input" key at all. Present(null) writes "input": null, and
        // Present(value) writes the object through cartEmailAdapter.
        if (_input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional.Present, and nullable() lets an inner null pass
            // through as JSON null.
            ObjectAdapter(InputAdapters.cartEmailAdapter, false).nullable().present().toJson(
                writer, customScalarAdapters, _input
            )
        }
    }

    /**
     * Equality and hashCode use only input, so two mutations built from equal inputs are treated
     * as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetGuestEmailOnCartMutation) {
            return false
        }
        return input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "SetGuestEmailOnCartMutation(input=$input)"

    /**
     * The root field is the non-null Mutation type named "data", and no selections are attached to
     * it here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
