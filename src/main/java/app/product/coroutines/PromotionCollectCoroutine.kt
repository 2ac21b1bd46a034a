package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel

private suspend fun PromotionViewModel.promotionCollectCoroutine() {
    cartDao.observeCartProducts()
        .collect {
            promotionListCoroutine(it)
        }
}

/** The view model's launch block: the local cart lines into localProducts. */
fun PromotionCollectCoroutine(viewModel: PromotionViewModel): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
    { viewModel.promotionCollectCoroutine() }
