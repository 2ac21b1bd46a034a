package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel

private suspend fun PromotionViewModel.promotionCollectCoroutine() {
    cartDao.getCartItemsFlow()
        .collect {
            promotionListCoroutine(it)
        }
}
