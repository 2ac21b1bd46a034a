package app.compose.screens

import contract.BrandListIntent

/** Base of the brand product list's intents in this package. */
abstract class ScreenEvent : BrandListIntent
