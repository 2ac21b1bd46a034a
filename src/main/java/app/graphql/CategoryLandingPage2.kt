/*
 * Holds nine nullable values for a category landing page as an immutable value whose equality,
 * hash and text form all cover every field. Nothing is computed here; the class only carries what
 * it is given and compares it.
 */
package app.graphql

class CategoryLandingPage2(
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
   * Compares the fields in constructor order and returns false at the first one that differs; a
   * null field matches only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CategoryLandingPage2) {
      return false
    }

    if (id != other.id) {
      return false
    }
    if (content != other.content) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (contentType != other.contentType) {
      return false
    }
    if (footerHtmlBlock != other.footerHtmlBlock) {
      return false
    }
    if (headerHtmlBlock != other.headerHtmlBlock) {
      return false
    }
    if (metaDescription != other.metaDescription) {
      return false
    }
    if (metaKeywords != other.metaKeywords) {
      return false
    }
    if (metaTitle != other.metaTitle) {
      return false
    }
    return true
  }

  /**
   * Folds each field's hash in as result = 31 * result + h, counting null as 0. With every field
   * null the result stays 0; with only id = 5 set, it is 5 * 31^8, wrapped on Int overflow.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (contentType?.hashCode() ?: 0)
    result = 31 * result + (footerHtmlBlock?.hashCode() ?: 0)
    result = 31 * result + (headerHtmlBlock?.hashCode() ?: 0)
    result = 31 * result + (metaDescription?.hashCode() ?: 0)
    result = 31 * result + (metaKeywords?.hashCode() ?: 0)
    result = 31 * result + (metaTitle?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label CategoryLandingPage with snake_case keys such as content_type, not the
   * class name or the Kotlin property names.
   */
  override fun toString(): String =
      "CategoryLandingPage(id=${id}, content=${content}, title=${title}, content_type=${contentType}, footer_html_block=${footerHtmlBlock}, header_html_block=${headerHtmlBlock}, meta_description=${metaDescription}, meta_keywords=${metaKeywords}, meta_title=${metaTitle})"
}
