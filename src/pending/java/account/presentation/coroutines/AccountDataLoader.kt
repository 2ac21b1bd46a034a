package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.CartFlowCollector
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.AccountViewModel

/**
 * Each cart flow result goes to AccountEventHandler2. A success reloads the account and a failure
 * shows the error.
 */
suspend fun AccountDataLoader(viewModel: AccountViewModel) {
    val cartFlow = Ug.l(
        CartFlowCollector(viewModel.usecases.flowHolder.source as ShopRepository, null),
        3
    )
    val mappedFlow = T3.U0_2(EmptyCoroutineLambda(2, null), cartFlow)
    Ug.r0_2.h(mappedFlow) { value: Result2<*> ->
        AccountEventHandler2(viewModel, value)
    }
}
