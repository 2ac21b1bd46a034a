package app.catalog.model

/** Which bottom sheet a product list shows. */
enum class BottomSheetId { SORT, HIDE }
