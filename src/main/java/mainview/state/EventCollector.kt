package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import model.QueryData
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

/**
 * Passes only successful results to the view model, each wrapped in a new ListCounterState built
 * from its data.
 */
class EventCollector(
    private val viewModel: MainViewModel
) : suspend (Result2<QueryData>) -> Unit {

    override suspend fun invoke(event: Result2<QueryData>) {
        when (event) {
            is FlowError -> {
            }

            is FlowSuccess -> {
                val data = event.data
                val success = ListCounterState(data)
                viewModel.handleEvent(success)
            }

            else -> {
            }
        }
    }
}
