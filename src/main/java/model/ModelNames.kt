package model

// The app's models under the names some screens import them by.

/** One star row of a product's rating summary (stars = rate). */
typealias RatingItem = app.catalog.model.RatingModel

/** One notification setting: title, subText and its switch (isChecked). */
typealias NotificationItem = app.account.model.NotificationModel

/** How a product or order is delivered: STANDARD, EXPRESS or SEVEN_DAY. */
typealias ShippingMethod = app.model.ShippingMethod

/** A product as the brand and wish lists hand it to the product page. */
typealias BrandListModel = app.catalog.model.BrandListModel

/** One wish-list entry: its id on the server's list and its product. */
typealias WishListModel = app.model.WishListItemModel

/** One warranty option of a product (the add-to-cart sheet's choice). */
typealias WarrantyList = app.model.ProductOptionsModel
