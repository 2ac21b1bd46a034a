package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so a package move keeps the encoded name. Only id is required.
 */
@Serializable
@SerialName("com.dralavel.shared.model.CategoryModel")
data class CategoryModel(
    val id: String,
    val name: String? = null,
    val image: String? = null,
    val subTitle: String? = null,
    val searchPrefix: String? = null,
    val link: String? = null,
    val targetType: String? = null,
    val targetBlockType: String? = null,
    val targetCategoryId:String? = null,
) {
    /** The line under the name on the category cards (model.CategoryItem): the subtitle. */
    val description: String? get() = subTitle

    /** The category cards' picture (model.CategoryItem). */
    val img: String? get() = image
}
