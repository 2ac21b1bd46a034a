package app.profile.form

import app.navigation.DateFieldMode

/**
 * Closes the date picker: the pick target goes back to HIDE and the date field loses focus.
 */
data class HideDatePickerEvent(
    val pickFrom: DateFieldMode = DateFieldMode.HIDE,
    val showDatePicker: Boolean = false,
    val dateFocused: Boolean = false
) : UpdateEvent()
