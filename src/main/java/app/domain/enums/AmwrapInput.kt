package app.domain.enums

import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Only existing_wrap_id has a default; every other field must be passed.
 */
data class AmwrapInput(
    val card_id: AppUtils<Any?>,
    val existing_wrap_id: AppUtils<Any?> = ResponseFieldMapper,
    val finish: AppUtils<Any?>,
    val gift_message: AppUtils<Any?>,
    val is_receipt_hidden: AppUtils<Any?>,
    val wrap_id: AppUtils<Any?>,
)
