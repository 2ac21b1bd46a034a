/*
 * Groups the reason, condition and resolution choices for a return.
 */
package order.model

data class OrderReturnDetailsModel(
    val allReason: List<AllReasonModel>?,
    val allCondition: List<AllConditionModel>?,
    val allResolution: List<AllResolutionModel>?,
)
