/*
 * Models, as kotlinx.serialization data classes, the nested JSON of a category landing block: a
 * block holds a list of sub-blocks, and each sub-block can hold brand entries and plain entries.
 * Every field is nullable with a null default, so a key absent from the JSON decodes as null. The
 * @SerialName annotations map the snake_case keys onto the Kotlin names.
 */
package com.dralavel.remote.category.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One block of the all-categories landing page (categoryLandingPage(identifier: "all-category-app")
 * .content, a JSON string). Names as in the serializers beside it.
 */
@Serializable
@Keep
data class CategoryListInfoItemDto(
    @SerialName("block_type") val blockType: String? = null,
    val title: String? = null,
    @SerialName("link_text") val linkText: String? = null,
    val link: String? = null,
    val image: String? = null,
    val content: List<CategoryListInfoItemSubContentDto?>? = null,
) {
    /**
     * The JSON keys brand_image (one string) and brandimage (a list of brand entries) are
     * distinct, so both fields exist side by side.
     */
    @Serializable
    @Keep
    data class CategoryListInfoItemSubContentDto(
        @SerialName("block_title") val blockTitle: String? = null,
        @SerialName("block_type") val blockType: String? = null,
        @SerialName("brand_image") val brandImage: String? = null,
        val brandimage: List<CategorySubContentBrandItemDto?>? = null,
        val content: List<CategorySubContentItemDto?>? = null,
        val enable: String? = null,
        val id: Long? = null,
        val link: String? = null,
        @SerialName("link_text") val linkText: String? = null,
        @SerialName("main_title") val mainTitle: String? = null,
        val text: String? = null,
        val title: String? = null,
    )

    /**
     * One entry of a sub-block's brandimage list; its id is typed as Int, unlike
     * CategorySubContentItemDto's String id.
     */
    @Serializable
    @Keep
    data class CategorySubContentBrandItemDto(
        val alt: String? = null,
        val id: Int? = null,
        val image: String? = null,
        val link: String? = null,
        @SerialName("target_type") val targetType: String? = null,
        @SerialName("target_category_id") val targetCategoryId: String? = null,
        @SerialName("target_block_type") val targetBlockType: String? = null,
    )

    /**
     * One entry of a sub-block's content list; it has the same target fields as the brand entry,
     * but a name where that has alt text.
     */
    @Serializable
    @Keep
    data class CategorySubContentItemDto(
        val id: String? = null,
        val image: String? = null,
        val link: String? = null,
        val name: String? = null,
        @SerialName("target_type") val targetType: String? = null,
        @SerialName("target_category_id") val targetCategoryId: String? = null,
        @SerialName("target_block_type") val targetBlockType: String? = null,
    )
}
