/*
 * Event asking to show the date picker for pickFrom, with the show and focus flags defaulting to
 * true.
 */
package app.input2

import app.navigation.DateFieldMode

data class UpdateDatePickFrom(
    val pickFrom: DateFieldMode,
    val showDatePicker: Boolean = true,
    val dateFocused: Boolean = true
) : CustomerCart()
