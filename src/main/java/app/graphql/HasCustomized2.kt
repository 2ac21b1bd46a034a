/*
 * Holds one customization option's id, type, price, currency, title, description, fitting text,
 * logo and view-more link, all nullable strings; the price is text, not a number.
 */
package app.graphql

data class HasCustomized2 (
    val optionId: String?,
    val type: String?,
    val price: String?,
    val currency: String?,
    val title: String?,
    val description: String?,
    val fittingText: String?,
    val logo: String?,
    val viewMoreLink: String?,
    ) {
    override fun toString(): String =
        "Has_customized(option_id=$optionId, type=$type, price=$price, currency=$currency, title=$title, description=$description, fitting_text=$fittingText, logo=$logo, viewMore_link=$viewMoreLink)"
}
