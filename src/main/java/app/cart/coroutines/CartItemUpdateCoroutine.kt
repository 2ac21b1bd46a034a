package app.cart.coroutines

import app.fetch.FetchPagesFlow
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun cartItemUpdateCoroutine(
    viewModel: CartViewModel,
    arg1: Int,
    arg2: CartDetailsModel?
) {
    val orderUseCase = viewModel.orderUseCase
    // arg1 selects the pages fetched through orderUseCase; arg2 may be null and goes unchanged to
    // the collector.
    val fetchPages = FetchPagesFlow(orderUseCase, arg1, null)
    val pagesFlow = Ug.l(fetchPages, 3)
    val flow = T3.U0_2(
        NoOpSuspendTask(2, null),
        pagesFlow
    )
    val accountInfoFetchCollector =
        CartSaveForLaterCollector(viewModel, arg2, null)
    Ug.r0_2.h(
        flow,
        accountInfoFetchCollector
    )
}
