package app.domain.enums

/** GraphQL enum SortEnum: a sort direction. Raw values the app doesn't know read as UNKNOWN__. */
enum class SortDirection(val rawValue: String) {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__"),
}
