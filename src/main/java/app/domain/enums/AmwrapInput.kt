package app.domain.enums

import app.network.request.ResponseFieldMapper
import app.ui.shared.AppUtils

/**
 * Only existing_wrap_id has a default; every other field must be passed.
 */
data class AmwrapInput(
    val card_id: AppUtils,
    val existing_wrap_id: AppUtils = ResponseFieldMapper,
    val finish: AppUtils,
    val gift_message: AppUtils,
    val is_receipt_hidden: AppUtils,
    val wrap_id: AppUtils,
)
