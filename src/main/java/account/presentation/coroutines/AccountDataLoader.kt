/*
 * Turns the logout use case's source into a flow through CartFlowCollector and passes each emitted
 * value, cast to Result2, to AccountEventHandler2.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.CartFlowCollector
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.flow
import com.dralavel.account.presentation.viewmodel.AccountViewModel

suspend fun AccountDataLoader(viewModel: AccountViewModel) {
    // The source must be a ShopRepository, or the cast throws when collection starts.
    val cartFlow = flow { CartFlowCollector(viewModel.accountUseCase.logoutUseCase.source as ShopRepository).collect(this) }
    cartFlow.collect { value ->
        AccountEventHandler2(viewModel, value as Result2<*>)
    }
}
