package app.navigation

/**
 * Where a deep link, a resolved url or a push notification leads (MainActivity.handleIntent,
 * NotificationClickListener, home/CmsItemFlow). The CALDEZA_* names keep their spelling.
 */
enum class DeeplinkNavigationType {
    HOME,
    PRODUCT,
    PRODUCT_LIST,
    BRAND,
    CART,
    CALDEZA_MEMEBER,
    CALDEZA_NOT_MEMEBER,
    CALDEZA_GUEST,
    ORDER_LIST,
    ORDER,
    TRACK_GUEST_ORDER,
    EXPRESS_DELIVERY,
}
