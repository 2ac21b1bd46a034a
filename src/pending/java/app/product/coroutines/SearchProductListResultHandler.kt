// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartCustomizableOptionsModel
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Handles the loaded customization options for one product. If no options come back, it falls back
 * to onFilterSelected. Otherwise it builds a compare popup from the current products. model and
 * lastTyped are carried into each copy that create makes.
 */
internal class SearchProductListResultHandler(
    private val viewModel: SearchProductListViewModel,
    private val model: ProductModel,
    private val lastTyped: Int,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The emission stored by create; null or unmatched values do nothing.
     */
    private var result: Result2? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = SearchProductListResultHandler(viewModel, model, lastTyped, completion as Continuation<Any?>)
        handler.result = value as Result2?
        return handler as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SearchProductListResultHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            val result = this.result

            when(result) {
                is FlowError -> Unit
                is FlowSuccess -> {
                    // The data may be null, and then both lists below are null.
                    val options = result.data as CartCustomizableOptionsModel?

                    val extendedWarrantyList = options?.extendedWarrantyList
                    val installationList = options?.installationList

                    // Stays null when uiState has no products. Otherwise it is the current
                    // products with both lists replaced.
                    val compareList = viewModel.uiState.value.products?.copy(
                        warrantyList = extendedWarrantyList,
                        installationList = installationList)

                    val priceInstallations = installationList?.find { it.selected }?.price
                    val priceExtendedWarranty = extendedWarrantyList?.find { it.selected }?.price

                    // This also applies when the data itself was null. uiState is not updated in
                    // this case.
                    if (extendedWarrantyList == null && installationList == null)
                        viewModel.onFilterSelected(lastTyped, model)
                    else {
                        viewModel.uiState.update {
                            // If either list is present, the popup is built. It is null only when
                            // there were no current products.
                            it.copy(compareList = if (compareList != null)
                                ListingPopupModel(
                                    compareList,
                                    compareList.warrantyList,
                                    compareList.installationList,
                                    lastTyped,
                                    null
                                ) else null,
                            installations = installationList,
                            warranty = extendedWarrantyList,
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
}
