/*
 * Hides loading for each promotion result; on a FlowError it also shows a snackbar with the
 * error's message, taken as text or resolved from a string resource.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.PromotionViewModel

internal suspend fun promotionResultHandler(viewModel: PromotionViewModel, result: Result2<*>) {
	when (result) {
		is FlowSuccess -> viewModel.hideLoading()

		is FlowError   -> {
			viewModel.hideLoading()
			// The error must be an ErrorInfo or the cast throws; a null message passes null to
			// showSnackbar.
			viewModel.showSnackbar(
				(result.error as ErrorInfo).details.message?.let { msg ->
					val context = viewModel.application.applicationContext
					when (msg) {
						is StringText   -> msg.value
						is ResourceMessage -> context.getString(msg.resId)
					}
				}
			)
		}
	}
}
