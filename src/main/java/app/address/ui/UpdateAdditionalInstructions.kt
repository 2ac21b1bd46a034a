package app.address.ui

import text.TextValue

/**
 * A data class, so two actions with equal instruction text compare equal.
 */
data class UpdateAdditionalInstructions(val additionalInstructions: TextValue) :
    UpdateAction()
