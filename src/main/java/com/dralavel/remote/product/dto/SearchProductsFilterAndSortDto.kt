/*
 * Kotlinx-serialization models for a product search response that describes filter fields. A
 * wrapper holds a list of field entries, and each entry carries value counts and optional numeric
 * statistics. Every property is nullable with a null default, so a missing JSON key decodes to
 * null instead of failing.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchProductsFilterAndSortDto(
    val data: List<DataDto>? = null,
    val message: String? = null,
    val status: Boolean? = null
) {
    /**
     * One field entry. The snake_case keys field_name and is_numeric_filter map onto camelCase
     * properties.
     */
    @Keep
    @Serializable
    data class DataDto(
        val counts: List<CountDto>? = null,
        @SerialName("field_name")
        val fieldName: String? = null,
        @SerialName("is_numeric_filter")
        val isNumericFilter: Boolean? = null,
        val label: String? = null,
        val sampled: Boolean? = null,
        val stats: StatsDto? = null
    ) {
        @Keep
        @Serializable
        data class CountDto(
            val count: Int? = null,
            val highlighted: String? = null,
            val value: String? = null
        )

        /**
         * Numeric aggregates for the field. The total_values key maps to totalValues.
         */
        @Keep
        @Serializable
        data class StatsDto(
            val avg: Double? = null,
            val max: Double? = null,
            val min: Double? = null,
            val sum: Double? = null,
            @SerialName("total_values")
            val totalValues: Int? = null
        )
    }
}
