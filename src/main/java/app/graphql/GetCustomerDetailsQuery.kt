/*
 * Defines an Apollo query with no variables that fetches the customer's cart and profile in one
 * request. Apollo takes the operation text from document() and the operation id from id().
 * adapter() turns the JSON response into a CartDataResponse through CustomerCartResponseAdapter.
 * Since nothing varies between instances, equals and hashCode treat them all as one.
 */
package app.graphql

import app.graphql.adapters.CustomerCartResponseAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class GetCustomerDetailsQuery : Query<CartDataResponse> {
    /**
     * Operation id that Apollo can send in place of the full text, for example for persisted
     * queries. Keep it in step with document() whenever the query changes.
     */
    override fun id(): String =
        "0f85749bcc44b11fdfc1c987fc4e27f44493f274871bd81a763e286b5f991a68"

    override fun name(): String = "GetCustomerDetails"

    /**
     * Query text with both fragments appended after the operation. The fields
     * CustomerCartResponseAdapter reads must match the fields selected here, including the
     * __typename requested beside each fragment spread.
     */
    override fun document(): String {
        return "query GetCustomerDetails { customerCart { __typename ...CartCommon } customer { id firstname lastname email mobile_number gender date_of_birth wedding_anniversary_date wishlists { __typename ...WishListCommon } is_caldeza_member caldeza_memberId caldeza_point caldeza_qar_point mobile_number_data { country_code country_alpha_code number country_name country_flag } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }  fragment WishListCommon on Wishlist { id items { id product { id sku name } } }"
    }

    /**
     * buffered is false, so the wrapped adapter reads fields directly from the stream instead of
     * from a buffered copy of the object.
     */
    override fun adapter(): Adapter<CartDataResponse> = ObjectAdapter(
        CustomerCartResponseAdapter,
        false
    )

    /**
     * Left empty on purpose, so no variables object content is written for this operation.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The query has no variables to write.
    }

    /**
     * Matches any other instance of exactly this class; comparing Java classes, rather than using
     * is, keeps subclasses from matching.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class.java == GetCustomerDetailsQuery::class.java

    /**
     * Every instance returns the class's hash, which agrees with equals treating all instances as
     * equal.
     */
    override fun hashCode(): Int =
        GetCustomerDetailsQuery::class.hashCode()

    /**
     * Root field named data, of non-null type Query, built with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
