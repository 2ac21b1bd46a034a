/*
 * UI event that carries a single string value, and equality compares that value.
 */
package app.expressdelivery.ui

public data class SaveButtonClick(
    val value: String,
) : UiEvent()
