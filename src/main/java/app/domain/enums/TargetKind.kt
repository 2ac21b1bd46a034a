package app.domain.enums

/** GraphQL enum UrlRewriteEntityTypeEnum: what a URL resolves to. Raw values the app doesn't know read as UNKNOWN__. */
enum class TargetKind(val rawValue: String) {
    CMS_PAGE("CMS_PAGE"),
    PRODUCT("PRODUCT"),
    CATEGORY("CATEGORY"),
    PRODUCT_LIST("PRODUCT_LIST"),
    BRAND("BRAND"),
    UNKNOWN__("UNKNOWN__"),
}
