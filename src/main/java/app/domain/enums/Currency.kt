package app.domain.enums

/** GraphQL enum CurrencyEnum: the currency code of a money amount. Raw values the app doesn't know read as UNKNOWN__. */
enum class Currency(val rawValue: String) {
    QAR("QAR"),
    USD("USD"),
    EUR("EUR"),
    GBP("GBP"),
    SAR("SAR"),
    AED("AED"),
    KWD("KWD"),
    BHD("BHD"),
    OMR("OMR"),
    INR("INR"),
    UNKNOWN__("UNKNOWN__"),
}
