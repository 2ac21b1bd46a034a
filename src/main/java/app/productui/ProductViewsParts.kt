package app.productui

import app.catalog.model.ElectronicConfigurationModel
import app.model3.CartDbModel
import app.ui.text.StringText

// What ProductViews reads by these names.

/** A configuration value's chosen flag. */
val ElectronicConfigurationModel.selected: Boolean? get() = isSelected

/** The cart line's id (the one a pending quantity change is keyed on). */
val CartDbModel.itemId: String get() = id

/** An error text's string. */
val StringText.text: String get() = value
