package app.domain.enums

import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import com.apollographql.apollo3.api.Optional as AppUtils

// Fields by which products can be sorted
data class ProductAttributeSortInput(
    val name: AppUtils<SortDirection?> = ResponseFieldMapper,
    val newest: AppUtils<SortDirection?> = ResponseFieldMapper,
    val position: AppUtils<SortDirection?> = ResponseFieldMapper,
    val price: AppUtils<SortDirection?> = ResponseFieldMapper,
    val relevance: AppUtils<SortDirection?> = ResponseFieldMapper,
)
