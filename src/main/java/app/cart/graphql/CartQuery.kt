/*
 * Holds the cart query's nested values as plain data classes, with field names spelled as in the
 * GraphQL schema. A nullable type marks a field the response may leave out. Lists can hold null
 * elements as well as being null themselves.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.domain.enums.ErrorCode

/** The cart query's nested data, as the cart adapters read them (written from those adapters). */
object CartQuery {
    /**
     * Both the free-delivery threshold and the price list can be absent, and each entry in the
     * list can be null.
     */
    data class CustomPrices2(
        val delivery_free_price: Double?,
        val prices: List<CartQuery.Price2?>?
    )

    /**
     * The values list is never null, but its elements can be.
     */
    data class CustomizableOption3(
        val label: String,
        val id: Int,
        val is_required: Boolean,
        val type: String,
        val option_custom_type: String?,
        val values: List<CustomizableOptionValue?>
    )

    /**
     * Discount1 and Discount3 have identical fields but are separate types, so a value of one
     * cannot be passed where the other is expected.
     */
    data class Discount1(
        val amount_off: Double?,
        val percent_off: Double?
    )

    data class Discount3(
        val amount_off: Double?,
        val percent_off: Double?
    )

    /**
     * Both code and message are non-null, unlike most fields here.
     */
    data class ErrorInfo2(
        val code: ErrorCode,
        val message: String
    )

    data class GrandTotal2(
        val value_: Double?,
        val currency: Currency?
    )

    data class GrandTotalPrices(
        val grand_total: CartQuery.GrandTotal2?
    )

    data class Price2(
        val id: String?,
        val label: String?,
        val value_: Double?,
        val currency: Currency?,
        val class_name: String?
    )
}
