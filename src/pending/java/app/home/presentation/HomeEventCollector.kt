/*
 * Turns each value a flow emits into an action on one target object, with the integer kind fixing
 * both the target's type and what happens. Kinds 0, 1, 2, 4 and 16 take cart quantity changes for
 * the home, brand list, product details, promotion and wish list view models, and changeTypeOf
 * sorts each change into add, remove or update. Kind 3 and the default kind take FlowResult values
 * and write successful data into view model state. HomeStateCollector feeds kind 0 with debounced
 * home cart updates.
 */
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
import app.network.request.OptionalPresent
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
     * Fixes kind to 8, so the given object must also pass the cast in the kind 8 branch, or emit
     * throws ClassCastException.
     */
    constructor(channel: T3.k1) : this(channel, 8)

    /** Forwards the value to the channel, ignoring a closed channel. */
    suspend fun sendToChannel(value: T3.X) {
        // Only that one exception type is caught; anything else thrown by the send reaches the
        // caller of emit, which is kind 9.
        try {
            ((target as T3.k1) as T3.l1_2).a.n(value)
        } catch (e: Tg.r_2) {
            // channel already closed
        }
    }

    /**
     * Used by kind 7. MutableSharedFlow.emit can suspend until its buffer has room, so the second
     * call runs only after the shared flow has taken the value.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        ((target as K3.h_2).g as MutableSharedFlow<Any?>).emit(value)
        ((target as K3.h_2).d as A5.h_2).G(value)
    }

    /**
     * Each branch casts target, and usually value, to the types its kind expects, so a wrong
     * target or value for the kind throws ClassCastException instead of being ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                // For example, updatedQuantity 0 gives REMOVE, 2 with apiCount 0 gives ADD, and 2
                // with apiCount 1 or null gives UPDATE.
                val changeType = changeTypeOf(event.updatedQuantity, product)
                val viewModel = target as HomeViewModel
                val updatedQuantity = event.updatedQuantity
                when (changeType) {
                    CartChangeType.ADD -> {
                        // The stock check comes first, so an out-of-stock product goes to
                        // handleSelection even when it is customizable.
                        if (product.labelType?.name == StockStatus.OUT_OF_STOCK.rawValue) {
                            viewModel.handleSelection(updatedQuantity, product)
                        } else if (product.hasCustomizable == true) {
                            // A null hasCustomizable counts as false and falls to the last branch;
                            // a missing sku is passed as an empty string.
                            val sku = product.sku ?: ""
                            viewModel.viewModelScope.launch(
                                block = HomeAddCustomizableTask(viewModel, sku, product, event.updatedQuantity)
                            )
                        } else {
                            viewModel.handleSelection(updatedQuantity, product)
                        }
                    }
                    // Remove and update run as coroutines in the view model's scope, so emit
                    // returns without waiting and the next value can arrive while they still run.
                    CartChangeType.REMOVE ->
                        viewModel.viewModelScope.launch(block = HomeRemoveFromCartTask(product, viewModel))
                    CartChangeType.UPDATE ->
                        viewModel.viewModelScope.launch(block = HomeProductLoader(viewModel, product, updatedQuantity))
                }
            }
            // Unlike kind 0, every ADD goes straight to handleSelection with no stock or
            // customization checks.
            1 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                val changeType = changeTypeOf(event.updatedQuantity, product)
                val viewModel = target as BrandListViewModel
                val updatedQuantity = event.updatedQuantity
                when (changeType) {
                    CartChangeType.ADD -> viewModel.handleSelection(updatedQuantity, product)
                    CartChangeType.REMOVE ->
                        viewModel.viewModelScope.launch(block = BrandListRemoveFromCartTask(viewModel, product))
                    CartChangeType.UPDATE ->
                        viewModel.viewModelScope.launch(
                            block = BrandListUpdateCartTask(viewModel, product, updatedQuantity)
                        )
                }
            }
            2 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                val changeType = changeTypeOf(event.updatedQuantity, product)
                when (changeType) {
                    CartChangeType.ADD -> {
                        // No cart task is launched for ADD here; loadProductDetails gets the sku
                        // as both arguments, or an empty string for each when it is null.
                        val sku = product.sku
                        (target as ProductDetailsViewModel).loadProductDetails(sku ?: "", sku ?: "")
                    }
                    CartChangeType.REMOVE -> {
                        val viewModel = target as ProductDetailsViewModel
                        viewModel.viewModelScope.launch(
                            block = ProductDetailsRemoveFromCartTask(viewModel, product.id)
                        )
                    }
                    CartChangeType.UPDATE -> {
                        val viewModel = target as ProductDetailsViewModel
                        viewModel.viewModelScope.launch(
                            block = ProductDetailsUpdateCartTask(viewModel, product.id, event.updatedQuantity)
                        )
                    }
                }
            }
            3 -> {
                // Only FlowSuccess changes state: its data, which must be a ProductCompareModel,
                // replaces compareProducts and status becomes SUCCESS. update reapplies the lambda
                // if the state changed meanwhile, so the copy is built from the latest state.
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
            4 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                val changeType = changeTypeOf(event.updatedQuantity, product)
                val viewModel = target as PromotionViewModel
                when (changeType) {
                    CartChangeType.ADD -> {
                        // find gives the first item marked selected, or null when none is or the
                        // list is null.
                        val extendedWarrantyItem = product.extendedWarrantyList?.find { it.selected }
                        val installationProductItem = product.installationList?.find { it.selected }
                        val selectedOptions = ArrayList<Any>()
                        val uiState = viewModel.uiState
                        val updatedQuantity = event.updatedQuantity
                        // Warranty is checked before installation, so when both need a choice and
                        // neither has one, only the warranty check sets the prompt before emit
                        // returns.
                        if (!product.extendedWarrantyList.isNullOrEmpty()) {
                            // a warranty must be chosen before adding
                            if (extendedWarrantyItem == null) {
                                uiState.update {
                                    it.copy(
                                        cartOptionsPrompt = PromotionOptionsPrompt(
                                            product,
                                            product.extendedWarrantyList,
                                            product.installationList,
                                            updatedQuantity,
                                            null
                                        ),
                                        extendedWarrantyList = product.extendedWarrantyList,
                                        installationList = product.installationList
                                    )
                                }
                                // This returns from emit itself, so no add task is launched for
                                // this value.
                                return
                            }
                            val id = extendedWarrantyItem.id.toString()
                            val parentId = extendedWarrantyItem.parentId
                            // For example, a warranty item with id 7 passes "7" and its parentId
                            // wrapped in OptionalPresent, appending to selectedOptions ahead of
                            // any installation option.
                            ValueHelpers.addSelectedOption(OptionalPresent(parentId), id, selectedOptions)
                        }
                        if (!product.installationList.isNullOrEmpty()) {
                            // an installation option must be chosen before adding
                            if (installationProductItem == null) {
                                uiState.update {
                                    it.copy(
                                        cartOptionsPrompt = PromotionOptionsPrompt(
                                            product,
                                            product.extendedWarrantyList,
                                            product.installationList,
                                            updatedQuantity,
                                            null
                                        ),
                                        extendedWarrantyList = product.extendedWarrantyList,
                                        installationList = product.installationList
                                    )
                                }
                                return
                            }
                            val id = installationProductItem.id.toString()
                            val parentId = installationProductItem.parentId
                            ValueHelpers.addSelectedOption(OptionalPresent(parentId), id, selectedOptions)
                        }
                        // Reached only when each non-empty option list has a selected item; when
                        // both lists are null or empty, selectedOptions stays empty.
                        viewModel.viewModelScope.launch(
                            block = PromotionAddToCartTask(viewModel, product, selectedOptions, updatedQuantity)
                        )
                    }
                    CartChangeType.REMOVE ->
                        viewModel.viewModelScope.launch(block = PromotionRemoveFromCartTask(viewModel, product))
                    CartChangeType.UPDATE ->
                        viewModel.viewModelScope.launch(
                            block = PromotionUpdateCartTask(viewModel, product, event.updatedQuantity)
                        )
                }
            }
            5 -> {
                // Any Number is accepted, so an Int 3 becomes 3.0f; a value that is not a Number
                // throws.
                val floatValue = (value as Number).toFloat()
                (target as Q0.J0_2).a.i(floatValue)
            }
            6 -> {
                val holder = target as T.t
                // Below API level 34 the value is dropped with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    T.g_2.a(holder.B(), holder.d as View)
                }
            }
            // Kinds 7 to 13 hand the value straight to the target; kind 10 requires it to be Unit.
            7 -> emitIndexed(value as IndexedValue<*>)
            8 -> (target as Tg.z_2).n(value)
            9 -> sendToChannel(value as T3.X)
            10 -> (target as Tg.k_2).l(value as Unit)
            11 -> (target as U3.c_2).e.value = value as T3.k_2
            12 -> (target as U5.f_2).emit(value)
            // Every value is passed to add, so the collection's own rules decide duplicates; a
            // set, for example, keeps one copy.
            13 -> (target as MutableCollection<Any?>).add(value)
            14 -> {
                val store = target as g2.Q_2
                // The emitted value itself is not used; only the target's current state decides
                // whether c(true) is called.
                if (store.g.t() !is g2.S_2) {
                    store.c(true)
                }
            }
            15 -> (target as P1.a_2).accept(value)
            16 -> {
                val event = value as CartCountUpdateModel
                val product = event.product
                val changeType = changeTypeOf(event.updatedQuantity, product)
                val viewModel = target as WishListViewModel
                val updatedQuantity = event.updatedQuantity
                when (changeType) {
                    CartChangeType.ADD -> viewModel.handleSelection(updatedQuantity, product)
                    CartChangeType.REMOVE ->
                        viewModel.viewModelScope.launch(block = WishListRemoveFromCartTask(product, viewModel))
                    CartChangeType.UPDATE ->
                        viewModel.viewModelScope.launch(
                            block = WishListUpdateCartTask(viewModel, product, updatedQuantity)
                        )
                }
            }
            else -> {
                // Default for 17 and any other kind: successful data is converted with toInt, so
                // 2.9 would give 2, and becomes the cart count; errors change nothing.
                when (val result = value as FlowResult) {
                    is FlowSuccess -> {
                        val count = (result.data as Number).toInt()
                        (target as MainViewModel).cartCountState.setCount(count)
                    }
                    is FlowError -> Unit
                    else -> Unit
                }
            }
        }
    }

    /**
     * Zero means REMOVE and any negative quantity means UPDATE. A positive quantity gives ADD only
     * when apiCount is exactly 0, so a null apiCount also gives UPDATE.
     */
    private fun changeTypeOf(quantity: Int, product: ProductModel): CartChangeType {
        if (quantity == 0) {
            return CartChangeType.REMOVE
        }
        if (quantity < 1) {
            return CartChangeType.UPDATE
        }
        val apiCount = product.apiCount
        return if (apiCount != null && apiCount == 0) CartChangeType.ADD else CartChangeType.UPDATE
    }
}
