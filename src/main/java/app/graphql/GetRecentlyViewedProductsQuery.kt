package app.graphql

import app.graphql.adapters.RecentlyViewedAdapter

data class GetRecentlyViewedProductsQuery(
    val cartId: M5.y_2<String?>,
    val productId: Int
) : M5.A_2<Any?> {
    override fun a(): C2.r_2<Any?> = C2.r_2(RecentlyViewedAdapter.INSTANCE, false)

    /**
     * The variable names $cartid and $productid must match the keys written in c(). $productid is
     * Int!, so it is required, while $cartid is optional.
     */
    override fun b(): String =
        "query GetRecentlyViewedProducts(\$cartid: String, \$productid: Int!) { getRecentlyviewedProducts(cartid: \$cartid, current_product_id: \$productid) { __typename ...ProductListItemCommon } }  fragment ProductListItemCommon on ProductInterface { __typename id sku name thumbnail { url } share_url stock_status url_key product_delivery_type product_labeldata rating_aggregation_value product_review_count price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } }"

    /**
     * This id is paired with the query text in b(), so change both together.
     */
    override fun id(): String = "23ba196dc9441bce40e2c0d278d06a5fcb13599ce9387c1f1e95a413b0f88180"

    override fun name(): String = "GetRecentlyViewedProducts"

    override fun c(jsonWriter: Q5.g_2, customScalarAdapters: M5.j_2) {
        val optional = this.cartId
        // cartid is only written when a value is present
        if (optional is M5.y_2<*>) {
            jsonWriter.K0("cartid")
            M5.c_2.c(M5.c_2.f).R(jsonWriter, customScalarAdapters, optional)
        }
        // productid is always written because the query declares it Int!.
        jsonWriter.K0("productid")
        M5.c_2.b.u(jsonWriter, customScalarAdapters, this.productId)
    }

    override fun toString(): String =
        "GetRecentlyViewedProductsQuery(cartid=$cartId, productid=$productId)"
}
