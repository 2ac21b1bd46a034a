package app.checkout.model

import app.model.CartProductModel

/** The cart lines the cart state lists apart (the wrapped, store-less and pickup-less items) are the cart's products. */
typealias SelectedCheckoutItemModel = CartProductModel
