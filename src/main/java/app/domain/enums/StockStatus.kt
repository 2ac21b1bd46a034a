package app.domain.enums

/** GraphQL enum ProductStockStatus. Raw values the app doesn't know read as UNKNOWN__. */
enum class StockStatus(val rawValue: String) {
    IN_STOCK("IN_STOCK"),
    OUT_OF_STOCK("OUT_OF_STOCK"),
    UNKNOWN__("UNKNOWN__"),
}
