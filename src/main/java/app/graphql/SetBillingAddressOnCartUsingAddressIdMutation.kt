/*
 * Describes a GraphQL mutation that sets a cart's billing address from a customer_address_id and
 * then reads back the whole cart through the CartCommon fragment. serializeVariables() writes the
 * required cart id and, depending on the Optional, the address id; document() carries both the
 * operation and the fragment it spreads; BillingAddressMutationAdapter turns the reply into
 * SetBillingAddressOnCartData. equals comes from the data class, while hashCode is overridden over
 * the same two fields, so equal mutations still hash alike.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.BillingAddressMutationAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Mutation
data class SetBillingAddressOnCartUsingAddressIdMutation(
    val customerAddressId: Optional<Int?>,
    val cartId: String

) : Mutation<SetBillingAddressOnCartData> {
    override fun adapter(): Adapter<SetBillingAddressOnCartData> = ObjectAdapter(
        BillingAddressMutationAdapter,
        false
    )

    /**
     * The operation and the CartCommon fragment travel in one string, because GraphQL rejects a
     * fragment spread whose definition is not in the same document.
     */
    override fun document(): String =
        "mutation SetBillingAddressOnCartUsingAddressId(${'$'}cart_id: String!, ${'$'}customer_address_id: Int) { setBillingAddressOnCart(input: { cart_id: ${'$'}cart_id billing_address: { customer_address_id: ${'$'}customer_address_id }  } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
    override fun id(): String = "195afb892a58669f3a990abeaf21b133eb111f41b1ade3530fe20dede9cd1b12"

    override fun name(): String = "SetBillingAddressOnCartUsingAddressId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // cart_id is always written, since $cart_id is declared String! in the document.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        // The address id is only written when a value was given
        if (customerAddressId is Optional.Present<Int?>) {
            writer.name("customer_address_id")
            // optional() wraps NullableIntAdapter so it unwraps the Present value: Present(null)
            // writes null, Present(7) writes 7.
            NullableIntAdapter.optional()
                .toJson(writer, customScalarAdapters, customerAddressId)
        }
    }

    // Cart id comes before the address id in hashing and printing
    override fun hashCode(): Int = cartId.hashCode() * 31 + customerAddressId.hashCode()

    /**
     * Prints snake_case names; customerAddressId shows the Optional wrapper's own text, not a bare
     * number.
     */
    override fun toString(): String =
        "SetBillingAddressOnCartUsingAddressIdMutation(cart_id=$cartId, customer_address_id=$customerAddressId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
