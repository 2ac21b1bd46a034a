package app.domain.enums

import com.apollographql.apollo3.api.Optional

/** Region of a customer address, given by name, code or id. */
data class CustomerAddressRegionInput(
    val region: Optional<Any?>,
    val region_code: Optional<Any?>,
    val region_id: Optional<String>,
)
