/*
 * Loads content for a key: it sets the loading flag when the flow starts, then passes each emitted
 * result to HandleResultAction to update the UI state.
 */
package app.generalcontent.actions

import app.checkout.result.Result2
import app.intro.data.IntroItemsFlow
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class LoadContentAction(private val viewModel: GeneralContentViewModel, private val contentKey: String) {
    /**
     * Throws if contentUseCase is null, and each emitted value must be a Result2 or the cast
     * fails.
     */
    suspend operator fun invoke() = flow<Any?> { IntroItemsFlow(viewModel.contentUseCase!!, contentKey).collectItems(this) }
        .onStart { ShowLoadingAction(viewModel)() }
        .collectLatest { result ->
            HandleResultAction(viewModel)(result as Result2<*>)
        }
}
