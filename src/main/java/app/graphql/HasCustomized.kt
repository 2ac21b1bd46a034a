/*
 * Holds a customization option's id, type, title, description, fitting text, logo and view-more
 * link as nullable strings. Its price is also an unparsed string, kept beside the currency.
 */
package app.graphql

data class HasCustomized(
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
        "Has_customized(option_id=$optionId, type=$type, price=$price, currency=$currency, title=$title, " +
            "description=$description, fitting_text=$fittingText, logo=$logo, viewMore_link=$viewMoreLink)"
}
