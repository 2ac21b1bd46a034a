/*
 * Passes flow results to the view model. Only a FlowSuccess is acted on: its data is cast to
 * UrlResolverModel and wrapped in a ListCounterState. A FlowError and any other event are ignored.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import app.customer.model.UrlResolverModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess

class EventCollector(
    private val viewModel: MainViewModel
) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        when (event) {
            is FlowError -> {
            }

            is FlowSuccess<*> -> {
                val data = event.data as UrlResolverModel
                val success = ListCounterState(data)
                viewModel.handleEvent(success)
            }

            else -> {
            }
        }
    }
}
