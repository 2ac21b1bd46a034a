package app.graphql

import app.graphql.adapters.SavedProductsAdapter

/**
 * Operation object for GetSaveForLater. cartId may be left out entirely, since the query declares
 * $cartId as a nullable String.
 */
data class GetSaveForLaterQuery(val cartId: e7.a_2<String?>) : M5.A_2 {
    override fun name(): String = "GetSaveForLater"

    override fun id(): String = "24e9946386b9a78a08006d39ad805d0e21c06ead8e4e89bb23a38a7d750f417f"

    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        // cartId is written only when it is an M5.y_2; otherwise the variables carry no cartId key
        // at all.
        if (cartId is M5.y_2){
            // This key must match the $cartId variable name in b() exactly.
            writer.K0("cartId")
            M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, cartId)
        }
    }

    override fun a() = C2.r_2(SavedProductsAdapter, false)

    override fun b(): String {
        // __typename is requested at both levels so the ProductListItemCommon fragment can be
        // matched per product.
        return "query GetSaveForLater(\$cartId: String) { savedProducts(cart_id: \$cartId) { __typename ...ProductListItemCommon } }  fragment ProductListItemCommon on ProductInterface { __typename id sku name thumbnail { url } share_url stock_status url_key product_delivery_type product_labeldata rating_aggregation_value product_review_count price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } }"
    }
}
