package app.model

/** A product saved for later, as the cart page's saved list holds it (CartUiState.savedForLaterProducts). */
typealias SaveForLaterProduct = ProductModel
