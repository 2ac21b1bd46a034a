package app.cart2

import app.model.ProductOptionsModel

/** The cart state's warranty and installation choices are the product's add-on options. */
typealias WarrantyModel = ProductOptionsModel
typealias InstallationModel = ProductOptionsModel
