/*
 * Holds one selectable filter value with its count, its group's code and a selection flag.
 */
package app.catalog.model

import java.io.Serializable

@kotlinx.serialization.Serializable(with = FilterModelSerializer::class)
data class FilterModel(
    val label: String,
    val value: String,
    val count: Int,
    val parentCode: String,
    val isSelected: Boolean = false
) : Serializable
