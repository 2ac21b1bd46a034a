/*
 * Describes the SetPaymentMethodOnCart GraphQL mutation, which sets a payment method code on a
 * cart and reads back the whole updated cart. serializeVariables writes the two required strings
 * as variables, the server runs the document held in the companion object, and
 * SetPaymentMethodAdapter parses the reply into SetPaymentMethodData. The cart comes back through
 * the CartCommon fragment. The reply therefore carries addresses, items, prices, shipping methods
 * and the chosen payment method together.
 */
package app.graphql

import app.graphql.adapters.SetPaymentMethodAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both properties are String! variables. The document nests code as payment_method.code inside the
 * input object, next to cart_id.
 */
data class SetPaymentMethodOnCartMutation(
    val cart_id: String,
    val code: String
) : Mutation<SetPaymentMethodData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<SetPaymentMethodData> =
        ObjectAdapter(SetPaymentMethodAdapter, false)

    /**
     * The keys written here are the $ names declared in OPERATION_DOCUMENT. A renamed property
     * must still write the old key unless the document changes too.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cart_id)
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    companion object {
        const val OPERATION_ID: String = "1c542a798b706d3934d5a86fda35ab3d0e86adb23acb4a9b961dd80658737de6"
        const val OPERATION_NAME: String = "SetPaymentMethodOnCart"
        /**
         * The document carries the CartCommon fragment text after the operation, because the
         * ...CartCommon spread is only valid when its definition is sent in the same document.
         * items asks for __typename so that SimpleCartItem entries can be recognised and given
         * their customizable_options.
         */
        const val OPERATION_DOCUMENT: String = "mutation SetPaymentMethodOnCart(\$cart_id: String!, \$code: String!) { setPaymentMethodOnCart(input: { cart_id: \$cart_id payment_method: { code: \$code }  } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
    }

    /**
     * Roots the compiled selections at a non-null Mutation object under "data".
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
