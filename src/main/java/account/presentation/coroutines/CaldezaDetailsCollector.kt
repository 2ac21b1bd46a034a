/*
 * Streams reward card content from the Caldeza data source into the details screen state. The
 * resetter first marks the content as loading, and then each result goes to the result handler.
 * collectLatest cancels a handler call that is still running when a newer result arrives.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.collectCmsContent
import kotlinx.coroutines.flow.onStart
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class CaldezaDetailsCollector(
    private val viewModel: CaldezaDetailsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.accountUseCase.getCaldezaData.source
        flow<Any?> { collectCmsContent(source as ShopRepository) }
            .onStart { CaldezaDetailsResetter(viewModel)(this) }
            .collectLatest { CaldezaDetailsResultHandler(viewModel)(it as Result2<*>) }
    }
}
