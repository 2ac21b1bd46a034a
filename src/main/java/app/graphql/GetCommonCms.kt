/*
 * Holds one CMS entry: its id, title, body content and type, header and footer HTML blocks and
 * meta fields, all nullable.
 */
package app.graphql

data class GetCommonCms(
    val id: Int?,
    val content: String?,
    val title: String?,
    val contentType: String?,
    val footerHtmlBlock: String?,
    val headerHtmlBlock: String?,
    val metaDescription: String?,
    val metaKeywords: String?,
    val metaTitle: String?,
) {
    /**
     * Prints schema snake_case names such as content_type rather than the Kotlin property names.
     */
    override fun toString(): String =
        "GetCommonCms(id=$id, content=$content, title=$title, content_type=$contentType, footer_html_block=$footerHtmlBlock, header_html_block=$headerHtmlBlock, meta_description=$metaDescription, meta_keywords=$metaKeywords, meta_title=$metaTitle)"
}
