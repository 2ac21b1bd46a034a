package app.generalcontent.actions

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import kotlinx.coroutines.flow.update

internal class HandleResultAction(private val viewModel: GeneralContentViewModel) {
    suspend operator fun invoke(result: Result2<*>) {
        // An error result only clears the loading flag.
        when (result) {
            is FlowSuccess -> {
                // The cast allows a null message; message and status are set, and loading ends here too.
                viewModel.uiState.update { it.copy(message = result.data as String?, status = LoadStatus.Loaded, loading = false) }
            }
            is FlowError -> {
                viewModel.uiState.update { it.copy(loading = false) }
            }
        }
    }
}
