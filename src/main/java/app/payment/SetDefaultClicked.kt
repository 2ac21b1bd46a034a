/*
 * Card event that wraps the saved card item chosen as default.
 */
package app.payment

import app.checkout.model.SavedCardItemModel

data class SetDefaultClicked(val savedCardItemModel: SavedCardItemModel) : CardEvent()
