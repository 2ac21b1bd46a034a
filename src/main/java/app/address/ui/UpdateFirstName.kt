package app.address.ui

import text.TextValue

/**
 * First name is kept apart from last name; each has its own action.
 */
data class UpdateFirstName(val firstName: TextValue) : UpdateAction()
