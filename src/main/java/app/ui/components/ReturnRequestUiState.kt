/*
 * Immutable snapshot of the return-request screen: load status, option lists, current selections,
 * visibility flags, typed reason and loading flag. As a data class it is changed through copy(),
 * and two snapshots with equal fields compare equal.
 */
package app.ui.components

import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue
import order.model.AllConditionModel
import order.model.AllReasonModel
import order.model.AllResolutionModel
import order.model.CustomeFieldModel

/**
 * Only the last three flags have defaults, so every other field must be given when constructing.
 * The lists are nullable and hold Any?, so nothing checks the type of their elements.
 */
data class ReturnRequestUiState(
    val contentViewState: LoadStatus,
    val orderedProductModel: List<Any?>?,
    val orderId: String?,
    val allConditionList: List<Any?>?,
    val SelectedCondition: AllConditionModel?,
    val allResolutionList: List<Any?>?,
    val selectedResolution: AllResolutionModel?,
    val wantToReturnVisible: Boolean,
    val allReasonList: List<Any?>?,
    val selectedReason: AllReasonModel?,
    val reasonForReturnVisible: Boolean,
    val refundMethodsVisible: Boolean,
    val returnMethodsVisible: Boolean,
    val conditionVisibilty: Boolean,
    val reason: TextFieldValue,
    val isCheckReturnPolicy: Boolean,
    val loading: Boolean,
    val refundMethods: List<Any?>?,
    val returnTypes: List<Any?>?,
    val selectedRefund: CustomeFieldModel?,
    val selectedReturnType: CustomeFieldModel?,
    val isResolutionSelected: Boolean = false,
    val isReasonSelected: Boolean = false,
    val isReturnTypeSelected: Boolean = false,
)
