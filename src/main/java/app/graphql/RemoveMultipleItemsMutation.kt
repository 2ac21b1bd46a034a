/*
 * Defines the removeMultipleItems mutation, which removes a set of items from one cart and returns
 * the updated checkout cart. Apollo reads the name, id and document from this class and writes
 * cart_id and cart_item_ids through serializeVariables. It then parses the reply into
 * RemoveMultipleItemsResponse with RemoveItemsFromCartAdapter.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RemoveItemsFromCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list

data class RemoveMultipleItemsMutation(
    val cartId: String,
    val cartItemIds: List<Int?>,
) : Mutation<RemoveMultipleItemsResponse> {
    override fun document(): String {
        // The cart fields come from the CheckOutCartCommon fragment, which is sent in the same
        // document. The items selection asks for __typename and reads customizable_options only on
        // SimpleCartItem. Payment methods are requested with the device argument fixed to
        // "android", and three of their fields are aliased to imgUrl, paymentMethodCode and
        // paymentMethodId. Because of the aliases, the response JSON uses those alias keys, and
        // the response adapter has to read them.
        return "mutation removeMultipleItems(\$cart_id: String!, \$cart_item_ids: [Int]!) { removeMultipleItemsFromCart(input: { cart_id: \$cart_id cart_item_ids: \$cart_item_ids } ) { cart { __typename ...CheckOutCartCommon } } }  fragment CheckOutCartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email amasty_rewards_used_points { used_points } total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { customer_address_id firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } carrier_code method_code carrier_title method_title } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } available_payment_methods(device: \"android\") { imgUrl: ImageUrl paymentMethodCode: PaymentMethodCode paymentMethodId: PaymentMethodId code is_deferred title savedcards is_default } }";
    }

    override fun id(): String {
        // A fixed operation id that Apollo can send to name this mutation in place of the long
        // document text.
        return "d88700f034915a7c71a53b55f5298814b3b5adae4aadcd32367500525ba8af93";
    }

    override fun name(): String {
        return "removeMultipleItems";
    }

    override fun adapter(): Adapter<RemoveMultipleItemsResponse> {
        // Buffering is turned off, so the reply is parsed straight from the stream.
        return ObjectAdapter(RemoveItemsFromCartAdapter, false);
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both variables are declared non-null in the document, so both are always written:
        // cart_id as a plain string and cart_item_ids as a list.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("cart_item_ids")
        // Each list element goes through the nullable int adapter, so listOf(12, null) is sent as
        // a JSON array holding 12 and null. An empty list is sent as an empty array, which still
        // satisfies the [Int]! type.
        NullableIntAdapter.list().toJson(writer, customScalarAdapters, cartItemIds)
    }

    override fun toString(): String {
        return "RemoveMultipleItemsMutation(cart_id=$cartId, cart_item_ids=$cartItemIds)"
    }

    /**
     * Marks the response root as a non-null "data" field of the Mutation type rather than the
     * Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
