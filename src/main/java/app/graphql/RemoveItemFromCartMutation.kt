/*
 * Describes the mutation that removes one item from a cart and returns the updated cart. The
 * document carries the CartCommon fragment, so the response holds the full cart: addresses, items,
 * prices, payment method and coupons. RemoveItemFromCartAdapter reads that response into
 * RemoveItemData. The cart id is always sent, while the item id goes through an Optional, so
 * callers choose between sending a value, an explicit null, or no key at all.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RemoveItemFromCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present

/**
 * With cartItemId as Optional<Int?>, Absent leaves the key out, Present(null) sends JSON null, and
 * Present(5) sends 5.
 */
data class RemoveItemFromCartMutation(
    val cartItemId: Optional<Int?>,
    val cartId: String
) : Mutation<RemoveItemData> {
    override fun document(): String =
        "mutation RemoveItemFromCart(\$cart_id: String!, \$cart_item_id: Int) { removeItemFromCart(input: { cart_id: \$cart_id cart_item_id: \$cart_item_id } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"

    override fun name(): String =
        "RemoveItemFromCart"

    override fun id(): String =
        "d6997e71ad8bb69ac73c3ec5008c888ba729ef1741cfc7e5f7b85c65d571c4c4"

    override fun adapter(): Adapter<RemoveItemData> =
        (ObjectAdapter(RemoveItemFromCartAdapter, false))

    /**
     * Writes cart_id first. Both keys must match the $ names declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        // The cart item id is only written when a value is present
        when (cartItemId) {
            is Optional.Present -> {
                // Present(null) also reaches this branch, so the key is written with a null value,
                // matching the nullable Int declared for $cart_item_id. With cartId "abc",
                // Present(null) yields cart_id "abc" and cart_item_id null, while Absent yields
                // only cart_id.
                writer.name("cart_item_id")
                // present() wraps the nullable Int adapter so that it takes the Optional.Present
                // itself and writes its inner value.
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, cartItemId)
            }
            else -> {}
        }
    }

    /**
     * Combines the same two properties that the data class equals compares, so equal mutations
     * hash alike.
     */
    override fun hashCode(): Int =
        cartId.hashCode() * 31 + cartItemId.hashCode()

    override fun toString(): String =
        "RemoveItemFromCartMutation(cart_id=$cartId, cart_item_id=$cartItemId)"

    /**
     * The response root is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
