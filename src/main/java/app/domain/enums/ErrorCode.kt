package app.domain.enums

/** GraphQL enum of a cart/wishlist user error's code. Raw values the app doesn't know read as UNKNOWN__. */
enum class ErrorCode(val rawValue: String) {
    PRODUCT_NOT_FOUND("PRODUCT_NOT_FOUND"),
    NOT_SALABLE("NOT_SALABLE"),
    INSUFFICIENT_STOCK("INSUFFICIENT_STOCK"),
    UNDEFINED("UNDEFINED"),
    UNKNOWN__("UNKNOWN__"),
}
