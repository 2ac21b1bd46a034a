/*
 * Defines the GetCheckout GraphQL query, which fetches one cart by cart_id. Its CheckOutCartCommon
 * fragment covers addresses, shipping and payment methods, line items, prices, coupons and reward
 * points. serializeVariables writes the single required cart_id variable, document() supplies the
 * query text, and adapter() turns the response into CartData6 through CartAdapter8. The key
 * cart_id in serializeVariables must match $cart_id in document().
 */
package app.graphql

import app.graphql.adapters.CartAdapter8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class GetCheckoutQuery(val cartId: String) : Query<CartData6> {
    override fun name(): String = "GetCheckout"

    override fun id(): String = "132ec62848ef947a2b946eecba6bcb85df49a01332d54f8b9bb92eca750f6abf"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // cart_id is always written, because cartId is a non-null String and the query declares it
        // String!. There is no Optional branch here, unlike GetSaveForLaterQuery.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun adapter(): Adapter<CartData6> = ObjectAdapter(CartAdapter8, false)

    override fun document(): String {

        // The aliases imgUrl, paymentMethodCode and paymentMethodId rename ImageUrl,
        // PaymentMethodCode and PaymentMethodId in the response. available_payment_methods is
        // always requested with device set to "android". customizable_options is requested only
        // for items whose type is SimpleCartItem, so other item types carry no such field.
        return "query GetCheckout(\$cart_id: String!) { cart(cart_id: \$cart_id) { __typename ...CheckOutCartCommon } }  fragment CheckOutCartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email amasty_rewards_used_points { used_points } total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { customer_address_id firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } carrier_code method_code carrier_title method_title } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } available_payment_methods(device: \"android\") { imgUrl: ImageUrl paymentMethodCode: PaymentMethodCode paymentMethodId: PaymentMethodId code is_deferred title savedcards is_default } }"
    }

    override fun toString(): String = "GetCheckoutQuery(cart_id=$cartId)"

    /**
     * Names the non-null Query root type as the entry for the data object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
