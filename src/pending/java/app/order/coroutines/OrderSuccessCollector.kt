/*
 * Routes a result to the success view model: a FlowError goes to handleError, a FlowSuccess goes
 * to handleSuccess, and any other Result2 is ignored.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import order.model.OrderSuccessModel

internal class OrderSuccessCollector(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderSuccessViewModel
) : suspend (Result2) -> Unit {
	override suspend fun invoke(value: Result2) {
		if (value is FlowError) {
			// The cast throws if the error payload is not ErrorInfo, and the success branch's cast
			// throws if the data is not OrderSuccessModel.
			viewModel.handleError(value.error as ErrorInfo)
		} else {
			if (value !is FlowSuccess) {
				return
			}
			viewModel.handleSuccess(value.data as OrderSuccessModel)
		}
	}
}
