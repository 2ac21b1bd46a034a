/*
 * UI event that carries a single string value, and two events with the same value are equal.
 */
package app.expressdelivery.ui

public data class UpdateInstructionValue(
    val value: String,
) : UiEvent()
