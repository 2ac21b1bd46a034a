package homecontract

import app.model.BrandRequestModel
import app.model.CategoryModel

/** One-shot events of HomeViewModel for the home screen: where to go next. */
sealed class HomeEvent {
    /** A static CMS page: its id, title and url key. */
    data class StaticNavigation(val id: String, val title: String, val urlKey: String) : HomeEvent()
    object ReferingFriend : HomeEvent()
    data class ProductList(val category: CategoryModel) : HomeEvent()
    data class BrandCall(val brand: BrandRequestModel, val category: CategoryModel) : HomeEvent()
    data class ProductDetailsPress(
        val urlKey: String,
        val id: String,
        val name: String?,
        val image: String,
        val productUrl: String,
    ) : HomeEvent()
    object Navigation : HomeEvent()
    object ReloadExpressDelivery : HomeEvent()
    object CitySelectedEvent : HomeEvent()
    object ProceedToPayment : HomeEvent()
    object CheckoutStepPayment : HomeEvent()
}
