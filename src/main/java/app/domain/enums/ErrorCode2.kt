package app.domain.enums

/** GraphQL enum of a user input error's code. Raw values the app doesn't know read as UNKNOWN__. */
enum class ErrorCode2(val rawValue: String) {
    PRODUCT_NOT_FOUND("PRODUCT_NOT_FOUND"),
    NOT_SALABLE("NOT_SALABLE"),
    INSUFFICIENT_STOCK("INSUFFICIENT_STOCK"),
    UNDEFINED("UNDEFINED"),
    UNKNOWN__("UNKNOWN__"),
}
