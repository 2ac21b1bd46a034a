package app.domain.enums

/** GraphQL enum CountryCodeEnum: ISO country codes. Raw values the app doesn't know read as UNKNOWN__. */
enum class CountryCode(val rawValue: String) {
    QA("QA"),
    SA("SA"),
    AE("AE"),
    KW("KW"),
    BH("BH"),
    OM("OM"),
    US("US"),
    GB("GB"),
    IN("IN"),
    UNKNOWN__("UNKNOWN__"),
}
