/*
 * Holds the id, body, title, content type, header and footer HTML blocks and meta tags of a
 * content page, all nullable. Equality, hashing and the string form each cover all nine fields.
 */
package app.graphql

class CategoryLandingPage3(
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
	 * Two pages are equal only when every one of the nine fields matches. A null field equals only
	 * another null, so a page with a null title differs from one whose title is empty.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CategoryLandingPage3) return false
		if (this.id != other.id) return false
		if (this.content != other.content) return false
		if (this.title != other.title) return false
		if (this.contentType != other.contentType) return false
		if (this.footerHtmlBlock != other.footerHtmlBlock) return false
		if (this.headerHtmlBlock != other.headerHtmlBlock) return false
		if (this.metaDescription != other.metaDescription) return false
		if (this.metaKeywords != other.metaKeywords) return false
		if (this.metaTitle != other.metaTitle) return false
		return true
	}

	override fun hashCode(): Int {
		// The fields are hashed in the same order as the constructor. Equal pages therefore get
		// equal hashes, as hash-based collections require.
		var result = id.hashCode()
		result = 31 * result + content.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + contentType.hashCode()
		result = 31 * result + footerHtmlBlock.hashCode()
		result = 31 * result + headerHtmlBlock.hashCode()
		result = 31 * result + metaDescription.hashCode()
		result = 31 * result + metaKeywords.hashCode()
		result = 31 * result + metaTitle.hashCode()
		return result
	}

	override fun toString(): String {
		// The string form prints the snake_case field names rather than the Kotlin property names.
		return "CategoryLandingPage(id=$id, content=$content, title=$title, content_type=$contentType, footer_html_block=$footerHtmlBlock, header_html_block=$headerHtmlBlock, meta_description=$metaDescription, meta_keywords=$metaKeywords, meta_title=$metaTitle)"
	}
}
