package app.cart

import app.model.ProductOptionsModel

/** A product list's warranty and installation choices are the product's add-on options. */
typealias WarrantyModel = ProductOptionsModel
typealias InstallationList = ProductOptionsModel
