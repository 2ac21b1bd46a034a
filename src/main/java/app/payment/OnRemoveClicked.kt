/*
 * Card event that wraps the one saved card item the event is about.
 */
package app.payment

import app.checkout.model.SavedCardItemModel

data class OnRemoveClicked(val savedCardItemModel: SavedCardItemModel) : CardEvent()
