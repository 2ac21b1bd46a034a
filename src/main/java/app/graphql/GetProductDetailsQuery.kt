/*
 * Describes the GetProductDetails GraphQL query, which looks up products whose url_key equals its
 * one string variable and returns a large product record. serializeVariables writes that single
 * variable, the document text in the companion object is what the server runs, and adapter() turns
 * the JSON reply into ProductsData through ProductsAdapter. The same $url_key value is used both
 * for the products filter and for the selected_variant_options argument. One variable therefore
 * drives both the match and the variant choice.
 */
package app.graphql

import app.graphql.adapters.ProductsAdapter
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
 * url_key is required (String! in the document) and is compared with eq in the filter, so only
 * products with exactly that key are asked for.
 */
data class GetProductDetailsQuery(
    val url_key: String
) : Query<ProductsData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * ObjectAdapter wraps ProductsAdapter to read the top-level data object. Passing false means
     * the JSON is read as it streams rather than first buffered.
     */
    override fun adapter(): Adapter<ProductsData> =
        ObjectAdapter(ProductsAdapter, false)

    /**
     * Only one key is written, and its name must match the $url_key declared in
     * OPERATION_DOCUMENT. Otherwise the required variable is missing and the server rejects the
     * operation.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("url_key")
        StringAdapter.toJson(writer, customScalarAdapters, url_key)
    }

    companion object {
        const val OPERATION_ID: String = "3ea2566064060e73f6d6caf224fe7c852a10c05d80ac7bd26b16e14ae5a9cdaf"
        const val OPERATION_NAME: String = "GetProductDetails"
        /**
         * Parts of the selection depend on the runtime type, so __typename is requested to tell
         * them apart. ConfigurableProduct adds configurable_options and variants,
         * CustomizableProductInterface adds options, and PhysicalProductInterface adds weight on
         * variant products. reviews is capped by pageSize: 4, so at most four review items come
         * back in one call.
         */
        const val OPERATION_DOCUMENT: String = "query GetProductDetails(\$url_key: String!) { products(filter: { url_key: { eq: \$url_key }  } ) { items { __typename id name sku url_key product_feature_image share_url store_pickup_enable caldezaPoints short_description { html __typename } selected_variant_options(url_key: \$url_key) { attribute_id value_index label code } farm_icons { content } brand_name { brand_name url_key link_type link_id } crosssell_products { id name sku stock_status thumbnail { url label } price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } stock_status new_from_date highlight new_to_date special_price special_from_date special_to_date short_description { html } description { html } attribute_set_id meta_title meta_keyword meta_description manufacturer color country_of_manufacture gift_message_available image { url label } small_image { url label } thumbnail { url label } swatch_image media_gallery { url label } categories { id name is_anchor url_key url_path level display_mode default_sort_by description } special_to_date price_range { minimum_price { regular_price { value currency } final_price { value currency } discount { amount_off percent_off } } maximum_price { regular_price { value currency } final_price { value currency } discount { amount_off percent_off } } } price_tiers { quantity final_price { value currency } } ... on ConfigurableProduct { configurable_options { id attribute_id_v2 label position use_default attribute_code values { value_index label non_existent_attributes swatch_data { __typename ... on ImageSwatchData { thumbnail } value } } product_id } variants { attributes { label code value_index } product { __typename ... on CustomizableProductInterface { options { __typename title required sort_order option_id option_custom_type ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } swatch_image id media_gallery { url label position } } product { __typename id caldezaPoints name stock_status sku url_key share_url product_feature_image attribute_set_id storage color product_delivery_type product_labeldata highlight product_custom_attributes delivery_type inTheBoxox modelNumber modelName suitableFor batteryBackupValue brand_name { brand_name url_key link_type link_id } screenSize hardDiskValue ramMemory ram availableOffers { label content link_text } farm_icons { content } store_pickup_enable delivered_by orderInTime deliveryfee has_customizable stores_available brand_warranty { brand_image content link_text brand_name } product_feature_image compare_product product_short_label { label content } ... on PhysicalProductInterface { weight } price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } crosssell_products { id name sku stock_status thumbnail { url label } price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } } } } product_review_count rating_aggregation_value rating_data { rating_aggregation_value product_review_count } product_review_count_details { label value } rating_summary_data { rating_count rating_value } product_short_label { label content } product_delivery_type product_custom_attributes deliveryfee ... on CustomizableProductInterface { options { __typename title required sort_order option_id option_custom_type ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } delivered_by brand_warranty { brand_image content link_text brand_name } reviews(pageSize: 4) { items { id nickname summary rating_value text review_images created_at } } } } }"
    }

    /**
     * Roots the compiled selections at a non-null Query object under "data".
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
