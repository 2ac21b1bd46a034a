package app.home.presentation

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.presentation.coroutines.WishListRemoveFromCartTask
import app.account.presentation.coroutines.WishListUpdateCartTask
import app.catalog.model.ProductCompareModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.domain.enums.StockStatus
import app.model.ProductModel
import com.apollographql.apollo3.api.Optional.Present as OptionalPresent
import app.product.coroutines.BrandListRemoveFromCartTask
import app.product.coroutines.BrandListUpdateCartTask
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import app.product.coroutines.ProductDetailsRemoveFromCartTask
import app.product.coroutines.ProductDetailsUpdateCartTask
import app.product.coroutines.PromotionAddToCartTask
import app.product.coroutines.PromotionOptionsPrompt
import app.product.coroutines.PromotionRemoveFromCartTask
import app.product.coroutines.PromotionUpdateCartTask
import app.ui7.ValueHelpers
import app.ui.state.ScreenStatus
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import com.dralavel.com.navview.mainview.MainViewModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Shared collector; [kind] selects how [target] handles each emitted value. */
class HomeEventCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Channel-based construction always uses kind 8, which forwards each value to the channel's n.
     */
    constructor(channel: T3.k1) : this(channel, 8)

    /** Forwards the value to the channel, ignoring a closed channel. */
    suspend fun sendToChannel(value: T3.X) {
        // Only Tg.r_2 is swallowed, so a value sent after close is dropped; any other exception
        // still reaches the emitter.
        try {
            ((target as T3.k1) as T3.l1_2).a.n(value)
        } catch (e: Tg.r_2) {
            // channel already closed
        }
    }

    /**
     * Order matters: emit can suspend, so G sees the value only after the shared flow has accepted
     * it.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        ((target as K3.h_2).g as MutableSharedFlow<Any?>).emit(value)
        ((target as K3.h_2).d as A5.h_2).G(value)
    }

    /**
     * Each kind expects a fixed value and target type; a mismatch throws ClassCastException. Kinds
     * outside 0 to 16 fall through to the cart-count branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                val changeType = changeTypeOf(event.updatedQuantity, product)
                val viewModel = target as HomeViewModel
                val updatedQuantity = event.updatedQuantity
                when (changeType) {
                    CartChangeType.ADD -> {
                        // Out-of-stock products skip the customizable path even when
                        // hasCustomizable is true.
                        if (product.labelType?.name == StockStatus.OUT_OF_STOCK.rawValue) {
                            viewModel.handleSelection(updatedQuantity, product)
                        } else if (product.hasCustomizable == true) {
                            // A missing sku is passed on as an empty string.
                            val sku = product.sku ?: ""
                            // The task runs in the view model's scope, so emit returns at once and
                            // the next debounced update can start before this one ends.
                            viewModel.viewModelScope.launch(
                                block = HomeAddCustomizableTask(viewModel, sku, product, event.updatedQuantity)
                            )
                        } else {
                            viewModel.handleSelection(updatedQuantity, product)
                        }
                    }
                    CartChangeType.REMOVE ->
                        viewModel.viewModelScope.launch(block = HomeRemoveFromCartTask(product, viewModel))
                    CartChangeType.UPDATE ->
                        viewModel.viewModelScope.launch(block = HomeProductLoader(viewModel, product, updatedQuantity))
                }
            }
            1 -> BrandListCartCollector(target as BrandListViewModel).emit(value)
            2 -> ProductDetailsCartCollector(target as ProductDetailsViewModel).emit(value)
            3 -> {
                // Errors leave the compare state unchanged, and its status is not set.
                when (val result = value as FlowResult) {
                    is FlowError -> Unit
                    is FlowSuccess -> (target as ProductsCompareViewModel).uiState.update {
                        it.copy(
                            compareProducts = result.data as ProductCompareModel,
                            status = ScreenStatus.SUCCESS
                        )
                    }
                    else -> Unit
                }
            }
            4 -> PromotionCartCollector(target as PromotionViewModel).emit(value)
            5 -> {
                // Any Number is accepted and narrowed to Float, so Int 5 becomes 5.0f.
                val floatValue = (value as Number).toFloat()
                (target as Q0.J0_2).a.i(floatValue)
            }
            6 -> {
                val holder = target as T.t
                // Below API level 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    T.g_2.a(holder.B(), holder.d as View)
                }
            }
            7 -> emitIndexed(value as IndexedValue<*>)
            8 -> (target as Tg.z_2).n(value)
            9 -> sendToChannel(value as T3.X)
            10 -> (target as Tg.k_2).l(value as Unit)
            11 -> (target as U3.c_2).e.value = value as T3.k_2
            12 -> (target as U5.f_2).emit(value)
            // Values are added without a duplicate check; whether duplicates stay depends on the
            // collection.
            13 -> (target as MutableCollection<Any?>).add(value)
            14 -> {
                val store = target as g2.Q_2
                if (store.g.t() !is g2.S_2) {
                    store.c(true)
                }
            }
            15 -> (target as P1.a_2).accept(value)
            16 -> WishListCartCollector(target as WishListViewModel).emit(value)
            else -> CartCountCollector(target as MainViewModel).emit(value as FlowResult)
        }
    }

}
