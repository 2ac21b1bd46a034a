/*
 * Carries one CMS page's id, body, content type, meta tags and title, and each of them may be
 * null.
 */
package app.graphql

data class HomepageAppCms(
    val pageId: Int?,
    val content: String?,
    val contentType: String?,
    val metaDescription: String?,
    val metaKeywords: String?,
    val metaTitle: String?,
    val title: String?,
) {
    override fun toString(): String {
        // pageId is printed as id=, and the other fields under snake_case labels.
        return "HomepageAppCms(id=$pageId, content=$content, content_type=$contentType, meta_description=$metaDescription, meta_keywords=$metaKeywords, meta_title=$metaTitle, title=$title)"
    }
}
