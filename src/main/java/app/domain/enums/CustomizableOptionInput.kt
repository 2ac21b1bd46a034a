package app.domain.enums

import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Only uid has a default; id and value_string must always be given.
 */
data class CustomizableOptionInput(
    val id: AppUtils<String>,
    val uid: AppUtils<Any?> = ResponseFieldMapper,
    val value_string: String,
)
