/*
 * Describes the GetCart query to Apollo. The cart_id passed to the constructor is written as the
 * only variable. document() supplies the query text, which fetches that cart through the
 * CartCommon fragment. adapter() hands the JSON response to CartDataAdapter3 to build a CartData5.
 * None of the methods keep state, so Apollo can call them in any order.
 */
package app.graphql

import app.graphql.adapters.CartDataAdapter3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
data class GetCartQuery(
    val cart_id: String
) : Query<CartData5> {
    /**
     * Fixed operation identifier that Apollo uses for this query, for example with persisted
     * queries; it is returned as is and is not computed from document().
     */
    override fun id(): String = "55d1ba23ca7b1cb98b620271d2cd1213d15b18b181145e8233038834c180cb63"

    override fun name(): String = "GetCart"

    /**
     * The false argument turns off buffering, so CartDataAdapter3 reads the response object as it
     * streams.
     */
    override fun adapter(): Adapter<CartData5> = ObjectAdapter(CartDataAdapter3, false)

    /**
     * The ${'$'} expression puts a literal dollar sign into the raw string, so the text reads
     * $cart_id, and trimIndent strips the leading indentation; the __typename selections let the
     * response name each item's concrete type, which the SimpleCartItem inline fragment depends
     * on.
     */
    override fun document(): String =
        """
        query GetCart(${'$'}cart_id: String!) { cart(cart_id: ${'$'}cart_id) { __typename ...CartCommon } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }
        """.trimIndent()

    // Writes the cart_id variable as a string value
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name has to be written before its value or the JSON object is malformed; the key
        // matches the $cart_id variable declared in document().
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cart_id)
    }

    /**
     * Root field named "data", typed as a non-null Query object, built with no arguments or
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
