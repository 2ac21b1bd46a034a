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
    /**
     * The form Java code calls (CatalogData): the nine values and a mask whose bit i gives
     * parameter i its default (null).
     */
    constructor(
        id: String, name: String?, image: String?, subTitle: String?, searchPrefix: String?, link: String?,
        targetType: String?, targetBlockType: String?, targetCategoryId: String?, mask: Int
    ) : this(
        id,
        if (mask and (1 shl 1) != 0) null else name,
        if (mask and (1 shl 2) != 0) null else image,
        if (mask and (1 shl 3) != 0) null else subTitle,
        if (mask and (1 shl 4) != 0) null else searchPrefix,
        if (mask and (1 shl 5) != 0) null else link,
        if (mask and (1 shl 6) != 0) null else targetType,
        if (mask and (1 shl 7) != 0) null else targetBlockType,
        if (mask and (1 shl 8) != 0) null else targetCategoryId
    )

    /** The line under the name on the category cards (model.CategoryItem): the subtitle. */
    val description: String? get() = subTitle

    /** The category cards' picture (model.CategoryItem). */
    val img: String? get() = image
}
