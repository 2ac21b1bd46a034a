package app.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.model.FilterModel
import app.common.ReturnReasonItem
import app.text.AppTypography
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.RatingItem
import order.model.AllReasonModel
import order.model.AllResolutionModel
import order.model.CustomeFieldModel
import order.model.OrderedProductModel
import returnrequest.NavigateBackEffect
import returnrequest.OnReasonClick
import snackbar.SnackbarMessage
import status.LoadStatus
import java.util.WeakHashMap

// What the first commit's ReturnRequestScreen and its body (ScreenContent, UiComposablesKt.kt) call that the view
// model and the tree lack: its events under the screen's names, its top bar, its content's join, its sections.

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

/** The return request's content: the first commit's (ScreenContent, UiComposablesKt.kt) on the view model's events. */
@Composable
fun renderContent(focusRequester: FocusRequester, viewModel: ReturnRequestViewModel, returnRequestState: State<ReturnRequestUiState>) {
    ScreenContent(PaddingValues(), returnRequestState.value, focusRequester, viewModel::onEventReceived)
}

/** The request's status (the content's). */
val ReturnRequestUiState.loadStatus: LoadStatus get() = contentViewState

/** The request can be sent once its resolution is chosen too (it carries the reason and the resolution). */
val ReturnRequestUiState.isConfirmed: Boolean get() = isResolutionSelected

/** The request is being sent (the view model raises isCheckReturnPolicy until the answer). */
val ReturnRequestUiState.isSubmitting: Boolean get() = isCheckReturnPolicy

/** The retry of a failed load: the state holds no reload, so the failure's message is shown again. */
fun ReturnRequestUiState.reload(context: Context) {
    Toast.makeText(context, (contentViewState as? LoadStatus.Error)?.error.message, Toast.LENGTH_SHORT).show()
}

/** The message of a failed load's cause (the view model keeps the Throwable). */
internal val Any?.message: String? get() = (this as? Throwable)?.message

/** A filter value's name and whether it is chosen (FilterCheckboxItem). */
val FilterModel.name: String get() = label
val FilterModel.isChecked: Boolean get() = isSelected

/** A rating row's stars. */
val RatingItem.stars: Int get() = rate

/**
 * The request's sections: the items being returned, the return type, the reason and the resolution to choose, a
 * comment.
 */
fun LazyListScope.returnRequestItems(viewState: ReturnRequestUiState, uiIntent: (ReturnRequestIntent) -> Unit, context: Context) {
    item { Heading(context.getString(app.R.string.return_request_items)) }
    items(viewState.orderedProductModel.orEmpty().filterIsInstance<OrderedProductModel>()) { product ->
        Text(
            listOfNotNull(product.productName, product.quantityOrdered?.let { "x ${it.toInt()}" }).joinToString("  "),
            Modifier.padding(horizontal = 16.dp), style = AppTypography.bodyStyle,
        )
    }
    val types = viewState.returnTypes.orEmpty().filterIsInstance<CustomeFieldModel>()
    if (types.isNotEmpty()) item { Heading(context.getString(app.R.string.return_request_type)) }
    items(types) { type ->
        Choice(type.shortLabel, viewState.selectedReturnType == type, "return_type") { uiIntent(OnReturnItemClick(type)) }
    }
    item { Heading(context.getString(app.R.string.return_request_reason)) }
    // The reasons on the first commit's ReturnReasonItem (app/common/TipAndReturnItems.kt).
    items(viewState.allReasonList.orEmpty().filterIsInstance<AllReasonModel>()) { reason ->
        ReturnReasonItem(reason, viewState.selectedReason) { uiIntent(OnReasonClick(it)) }
    }
    item { Heading(context.getString(app.R.string.return_request_resolution)) }
    items(viewState.allResolutionList.orEmpty().filterIsInstance<AllResolutionModel>()) { resolution ->
        Choice(resolution.label.orEmpty(), viewState.selectedResolution == resolution, "return_resolution") { uiIntent(OnResolutionClick(resolution)) }
    }
    item {
        OutlinedTextField(
            viewState.reason, { uiIntent(UpdateReason(it)) },
            Modifier.fillMaxWidth().padding(16.dp).testTag("return_comment"),
            label = { Text(context.getString(app.R.string.comments)) },
        )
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
