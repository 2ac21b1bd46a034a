/*
 * Holds a warranty link, image and label, all of them nullable.
 */
package app.catalog.model

data class BrandWarrantyModel(
    val link: String?,
    val image: String?,
    val label: String?
)
