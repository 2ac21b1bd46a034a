package app.domain.enums

import app.network.request.ResponseFieldMapper
import app.ui.shared.AppUtils

/**
 * Only uid has a default; id and value_string must always be given.
 */
data class CustomizableOptionInput(
    val id: AppUtils,
    val uid: AppUtils = ResponseFieldMapper,
    val value_string: String,
)
