package app.domain.enums

import com.apollographql.apollo3.api.Optional

// Fields by which products can be sorted
data class ProductAttributeSortInput(
    val name: Optional<SortDirection?> = Optional.Absent,
    val newest: Optional<SortDirection?> = Optional.Absent,
    val position: Optional<SortDirection?> = Optional.Absent,
    val price: Optional<SortDirection?> = Optional.Absent,
    val relevance: Optional<SortDirection?> = Optional.Absent,
)
