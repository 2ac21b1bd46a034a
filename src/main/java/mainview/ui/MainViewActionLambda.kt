/*
 * Adapts a MainViewModel into a no-argument callback that forwards fixed events to handleEvent,
 * with the event sequence chosen by the mode set at construction.
 */
package mainview.ui

import com.dralavel.com.navview.mainview.MainViewModel
import mainview.state.FirstEvent
import mainview.state.SecondEvent

/** Mode 0 sends [FirstEvent]; any other mode sends [SecondEvent], then [FirstEvent]. */
class MainViewActionLambda(
    private val viewModel: MainViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() = when (mode) {
        0 -> viewModel.handleEvent(FirstEvent)
        else -> {
            viewModel.handleEvent(SecondEvent)
            viewModel.handleEvent(FirstEvent)
        }
    }
}
