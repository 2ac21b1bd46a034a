/*
 * Describes the mutation that sends a list of cart item updates for one cart and gets back the
 * whole cart through the CartCommon fragment. serializeVariables writes the cart id and then every
 * update, using the input adapter from InputAdapters. UpdateCartItemsAdapter reads the response
 * into UpdateCartItemsData. The fragment text matches the one in the remove-item mutation, so a
 * change to the cart fields read back must be made in both documents.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.UpdateCartItemsAdapter
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.domain.enums.CartItemUpdateInput

/**
 * cartItems may hold null entries, but the list itself is non-null, matching the
 * [CartItemUpdateInput]! type in the document.
 */
data class UpdateCartItemMutation(
    val cartId: String,
    val cartItems: List<CartItemUpdateInput?>
) : Mutation<UpdateCartItemsData> {
    override fun document(): String =
        "mutation UpdateCartItem(\$cart_id: String!, \$cart_items: [CartItemUpdateInput]!) { updateCartItems(input: { cart_id: \$cart_id cart_items: \$cart_items } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"

    override fun name(): String =
        "UpdateCartItem"

    override fun id(): String =
        "adcaa3d9e7f249b20160efc1299e388b9cf1e6085a51765ce260e47c949f3ffe"

    override fun adapter(): Adapter<UpdateCartItemsData> =
        (ObjectAdapter(UpdateCartItemsAdapter, false))

    /**
     * Writes both keys under the $ names declared in document(). Leaving one out would leave its
     * non-null variable without a value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("cart_items")
        // The adapter is built from the inside out: the object adapter writes one update,
        // nullable() lets an entry be null, and list() writes the array. So a list [x, null]
        // becomes an array holding x's object and null, and an empty list becomes [].
        ObjectAdapter(InputAdapters.cartItemUpdateAdapter, false).nullable().list().toJson(writer, customScalarAdapters, cartItems)
    }

    override fun toString(): String =
        "UpdateCartItemMutation(cart_id=$cartId, cart_items=$cartItems)"

    /**
     * The response root is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
