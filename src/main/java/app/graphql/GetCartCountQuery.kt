/*
 * Defines the GetCartCount GraphQL query, which fetches a cart by cart_id and parses it into
 * CartData3 through CartWrapperAdapter2. document() joins the query body to the CartCommon
 * fragment that the body spreads. serializeVariables writes the single required cart_id. The
 * fragment asks for the full cart, including addresses, shipping methods, items with product and
 * price details, payment method, coupons and totals.
 */
package app.graphql

import app.graphql.adapters.CartWrapperAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * cart_id is required and is always written as a non-null string variable.
 */
data class GetCartCountQuery(
    val cart_id: String
) : Query<CartData3> {
    override fun id(): String {
        return "8fc29b69f5ed19d93e18fe5ef5735a4efd4066088e6789e9edabc1729577b81f"
    }

    override fun name(): String {
        return "GetCartCount"
    }

    // Operation document
    override fun document(): String {
        // The body spreads ...CartCommon and also requests __typename, which is needed to match
        // the fragment against the response.
        var cuisineMedium = "query GetCartCount(\$cart_id: String!) { cart(cart_id: \$cart_id) { __typename ...CartCommon } } "
        // The fragment is appended after a leading space, so the finished document has two spaces
        // between the query and the fragment; GraphQL treats these as whitespace.
        cuisineMedium += " fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
        return cuisineMedium
    }

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cart_id)
    }

    // Response adapter
    override fun adapter(): Adapter<CartData3> {
        // The cart wrapper object is parsed without buffering.
        return ObjectAdapter(CartWrapperAdapter2, false)
    }

    /**
     * The root field is named data, is non-null and has type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
