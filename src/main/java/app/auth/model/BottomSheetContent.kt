package app.auth.model

/** Which bottom sheet the registration screen shows. */
enum class BottomSheetContent {
    CALDEZA_MEMBERSHIP
}
