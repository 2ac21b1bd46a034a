/*
 * An UpdateEvent choosing the date field; by default it shows the picker with the date focused.
 */
package app.profile.form

import app.navigation.DateFieldMode

data class UpdateDatePickFrom(
    val pickFrom: DateFieldMode,
    val showDatePicker: Boolean = true,
    val dateFocused: Boolean = true
) : UpdateEvent()
