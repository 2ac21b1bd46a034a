package app.domain.enums

/** GraphQL enum PriceTypeEnum: how a custom option price applies. Raw values the app doesn't know read as UNKNOWN__. */
enum class PriceType(val rawValue: String) {
    FIXED("FIXED"),
    PERCENT("PERCENT"),
    DYNAMIC("DYNAMIC"),
    UNKNOWN__("UNKNOWN__"),
}
