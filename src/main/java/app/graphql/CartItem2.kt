/*
 * Holds one cart item's fields from a GraphQL response. All fields are nullable except typename,
 * which carries __typename.
 */
package app.graphql

data class CartItem2(
    val quantityOrdered: Double?,
    val id: String?,
    val deliveryOption: String?,
    val storePickupCodeAddress: String?,
    val productCategory: String?,
    val storePickupCodeName: String?,
    val productName: String?,
    val productUrl: String?,
    val productSalePrice: ProductSalePrice3?,
    val classification: String?,
    val itemCurrentStatus: ItemCurrentStatus3?,
    val selectedOptions: List<SelectedOption3?>?,
    val productImage: String?,
    val typename: String,
) {
    /**
     * Prints the label Item1 and the schema's snake_case field names instead of the Kotlin
     * property names, so the text differs from the default data class toString.
     */
    override fun toString(): String =
        "Item1(quantity_ordered=$quantityOrdered, id=$id, delivery_option=$deliveryOption, " +
            "store_pickup_code_address=$storePickupCodeAddress, product_category=$productCategory, " +
            "store_pickup_code_name=$storePickupCodeName, product_name=$productName, product_url=$productUrl, " +
            "product_sale_price=$productSalePrice, classification=$classification, " +
            "item_current_status=$itemCurrentStatus, selected_options=$selectedOptions, " +
            "product_image=$productImage, __typename=$typename)"
}
