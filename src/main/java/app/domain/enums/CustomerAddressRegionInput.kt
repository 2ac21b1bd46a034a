package app.domain.enums

import com.apollographql.apollo3.api.Optional as AppUtils

/** Region of a customer address, given by name, code or id. */
data class CustomerAddressRegionInput(
    val region: AppUtils<Any?>,
    val region_code: AppUtils<Any?>,
    val region_id: AppUtils<String>,
)
