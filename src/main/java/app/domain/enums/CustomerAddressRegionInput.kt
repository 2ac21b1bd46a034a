package app.domain.enums

import app.ui.shared.AppUtils

/** Region of a customer address, given by name, code or id. */
data class CustomerAddressRegionInput(
    val region: AppUtils,
    val region_code: AppUtils,
    val region_id: AppUtils,
)
