/*
 * Serializable model for a two-level tree. Every field is nullable with a null default, so absent
 * keys decode to null, and @Keep protects both classes from code shrinking.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HighlightsDto(
    val children: List<ChildrenDto?>? = null,
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null
) {
    @Serializable
    @Keep
    data class ChildrenDto(
        val children: List<String?>? = null,
        val id: String? = null,
        val label: String? = null,
        val type: String? = null,
        val value: String? = null
    )
}
