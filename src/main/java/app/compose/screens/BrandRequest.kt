package app.compose.screens

import contract.BrandListIntent

/** Base of the brand product list's add-to-cart intent. */
abstract class BrandRequest : BrandListIntent
