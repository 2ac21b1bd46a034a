package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ReturnReasonItem
import app.text.AppColors
import app.text.AppTypography
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import order.model.AllReasonModel
import order.model.AllResolutionModel
import order.model.CustomeFieldModel
import order.model.OrderedProductModel
import returnrequest.NavigateBackEffect
import returnrequest.OnReasonClick
import returnrequest.ReturnRequestBackClick
import returnrequest.SubmitReturnClick
import snackbar.SnackbarMessage
import status.LoadStatus
import java.util.WeakHashMap

// What the first commit's ReturnRequestScreen calls that its view model and the tree lack: its events under the
// screen's names, its top bar, its content.

/** The return request screen's events: the return is placed (its number, the order's number, its products), back. */
sealed class ReturnRequestEvent {
    data class ReturnCompleted(val returnRequestNumber: String, val deliveryStatus: String, val returnRequestJSON: String) : ReturnRequestEvent()
    object NavigateUp : ReturnRequestEvent()
}

private val returnRequestEvents = WeakHashMap<ReturnRequestViewModel, Flow<ReturnRequestEvent>>()

/**
 * The view model's events as the screen names them: a placed return (ReturnRequestPayload: the return's id, the
 * order's number, the products as JSON) and back (NavigateBackEffect). One flow per view model, so that the
 * screen's collector stays the same across recompositions.
 */
val ReturnRequestViewModel.events: Flow<ReturnRequestEvent>
    get() = synchronized(returnRequestEvents) {
        returnRequestEvents.getOrPut(this) {
            eventFlow.mapNotNull { event ->
                when (event) {
                    is ReturnRequestPayload -> ReturnRequestEvent.ReturnCompleted(
                        event.returnId?.toString().orEmpty(), event.orderIncrementId,
                        Json.encodeToString(ListSerializer(OrderedProductModel.serializer()), event.orderItems.orEmpty()),
                    )
                    NavigateBackEffect -> ReturnRequestEvent.NavigateUp
                    else -> null
                }
            }
        }
    }

/** The view model's snackbar message (the screens read it as a state's value). */
val SnackbarMessage?.value: SnackbarMessage? get() = this

/** The return request's top bar: back, the title, help (the return policy's page) and home. */
@Composable
fun ButtonRowContent(navigateUp: () -> Unit, navigateToHome: () -> Unit, navigateToFAQScreen: (String, String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = navigateUp, Modifier.testTag("return_request_back")) { Text("<") }
        Text(stringResource(app.R.string.return_item_title), Modifier.weight(1f), style = AppTypography.titleStyle)
        TextButton(onClick = { navigateToFAQScreen("Refund Policy", "refund-policy") }) { Text(stringResource(app.R.string.cancellation_and_returns)) }
        TextButton(onClick = navigateToHome) { Text(stringResource(app.R.string.home)) }
    }
}

/**
 * The return request's content: the items being returned, the return type, the reason and the resolution to
 * choose, a comment ([focusRequester]'s field); cancel and submit. The request is sent once a reason and a
 * resolution are chosen (it carries both), and not again while it is being sent.
 */
@Composable
fun renderContent(focusRequester: FocusRequester, viewModel: ReturnRequestViewModel, returnRequestState: State<ReturnRequestUiState>) {
    val state = returnRequestState.value
    if (state.contentViewState == LoadStatus.Loading) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxWidth().weight(1f).background(AppColors.sectionBackground), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            item { Heading(stringResource(app.R.string.return_request_items)) }
            items(state.orderedProductModel.orEmpty().filterIsInstance<OrderedProductModel>()) { product ->
                Text(
                    listOfNotNull(product.productName, product.quantityOrdered?.let { "x ${it.toInt()}" }).joinToString("  "),
                    Modifier.padding(horizontal = 16.dp), style = AppTypography.bodyStyle,
                )
            }
            val types = state.returnTypes.orEmpty().filterIsInstance<CustomeFieldModel>()
            if (types.isNotEmpty()) item { Heading(stringResource(app.R.string.return_request_type)) }
            items(types) { type ->
                Choice(type.shortLabel, state.selectedReturnType == type, "return_type") { viewModel.onEventReceived(OnReturnItemClick(type)) }
            }
            item { Heading(stringResource(app.R.string.return_request_reason)) }
            // The reasons on the first commit's ReturnReasonItem (app/common/ErrorMessagesKt.2.kt).
            items(state.allReasonList.orEmpty().filterIsInstance<AllReasonModel>()) { reason ->
                ReturnReasonItem(reason, state.selectedReason) { viewModel.onEventReceived(OnReasonClick(it)) }
            }
            item { Heading(stringResource(app.R.string.return_request_resolution)) }
            items(state.allResolutionList.orEmpty().filterIsInstance<AllResolutionModel>()) { resolution ->
                Choice(resolution.label.orEmpty(), state.selectedResolution == resolution, "return_resolution") { viewModel.onEventReceived(OnResolutionClick(resolution)) }
            }
            item {
                OutlinedTextField(
                    state.reason, { viewModel.onEventReceived(UpdateReason(it)) },
                    Modifier.fillMaxWidth().padding(16.dp).focusRequester(focusRequester).testTag("return_comment"),
                    label = { Text(stringResource(app.R.string.comments)) },
                )
            }
        }
        Row(Modifier.fillMaxWidth().background(AppColors.background).padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PrimaryButton(
                modifier = Modifier.weight(1f).height(48.dp).testTag("return_cancel"),
                buttonText = stringResource(app.R.string.cancel),
                onClick = { viewModel.onEventReceived(ReturnRequestBackClick) },
            )
            PrimaryButton(
                modifier = Modifier.weight(1f).height(48.dp).testTag("return_submit"),
                buttonText = stringResource(app.R.string.return_request_submit),
                enabled = state.isReasonSelected && state.isResolutionSelected && !state.isCheckReturnPolicy,
                isLoading = state.isCheckReturnPolicy,
                onClick = { viewModel.onEventReceived(SubmitReturnClick) },
            )
        }
    }
}

@Composable
private fun Heading(text: String) {
    Text(text, Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp), style = AppTypography.titleStyle)
}

/** One choice of a list (a return type, reason or resolution): selected when it is the state's. */
@Composable
private fun Choice(label: String, selected: Boolean, tag: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp).testTag(tag), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label, style = AppTypography.bodyStyle)
    }
}
