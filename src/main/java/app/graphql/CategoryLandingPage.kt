package app.graphql

/**
 * * CategoryLandingPage Object
 * @constructor
 * @param id
 * @param content
 * @param title
 * @param contentType
 * @param footerHtmlBlock
 * @param headerHtmlBlock
 * @param metaDescription
 * @param metaKeywords
 * @param metaTitle
 */
data class CategoryLandingPage(
    val id: Int?,
    val content: String?,
    val title: String?,
    val contentType: String?,
    val footerHtmlBlock: String?,
    val headerHtmlBlock: String?,
    val metaDescription: String?,
    val metaKeywords: String?,
    val metaTitle: String?
) {
    /**
     * Prints the full content and both HTML blocks, so the output can be very long.
     */
    override fun toString(): String =
        "CategoryLandingPage(id=$id, content=$content, title=$title, content_type=$contentType, " +
            "footer_html_block=$footerHtmlBlock, header_html_block=$headerHtmlBlock, " +
            "meta_description=$metaDescription, meta_keywords=$metaKeywords, meta_title=$metaTitle)"
}
