/*
 * Serves several flows through one FlowCollector, choosing the behaviour by kind, with owner and
 * state cast to whatever that branch needs. Kind 0 handles a compare-list removal result for the
 * product comparison view model; the other kinds pass the value, owner and state on to further
 * calls, some after a check or a rewrite. Each branch casts unchecked, so a kind paired with the
 * wrong owner, state or value type fails with ClassCastException at emit time.
 */
package app.product.coroutines

import android.util.Log
import app.catalog.model.ProductAttributeModel
import app.catalog.model.ProductCompareModel
import app.catalog.model.TitleSectionModel
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class MultiCollector(
    val kind: Int,
    val owner: Any?,
    val state: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Result2
                val vm = owner as ProductsCompareViewModel
                when (result) {
                    is FlowError -> {
                        // Error text may be a literal string or a string resource; a null message
                        // reaches showSnackbar as null.
                        val text = (result.error as ErrorInfo).details.message
                        val message = if (text != null) {
                            val context = vm.context
                            when (text) {
                                is StringText -> text.value
                                is ResourceMessage -> context.getString(text.resId)
                            }
                        } else {
                            null
                        }
                        vm.showSnackbar(message = message, iconRes = 2131231145)
                    }
                    is FlowSuccess -> {
                        // Products are copied to a mutable set so the removed product can be
                        // dropped in place.
                        val currentProducts = vm.uiState.value.compareList?.products.orEmpty().toMutableSet()
                        val currentAttributes = vm.uiState.value.compareList?.attributes.orEmpty()
                        // state holds the removed item; its id is matched against both product ids
                        // and each attribute's inner product ids.
                        val productId = state as TitleSectionModel

                        // Every attribute keeps its key and row structure; only inner entries for
                        // the removed product are filtered out, so rows may become empty.
                        val updatedAttributes = currentAttributes.map { attribute ->
                            val updatedInnerProducts = attribute.innerProduct.map { innerProductList ->
                                innerProductList.filter { it.productId != productId.id }
                            }
                            ProductAttributeModel(key = attribute.key, innerProduct = updatedInnerProducts)
                        }

                        currentProducts.removeIf { it.id == productId.id }

                        vm.uiState.update { currentState ->
                            currentState.copy(
                                compareList = ProductCompareModel(
                                    products = currentProducts.toList(),
                                    attributes = updatedAttributes.toList()
                                )
                            )
                        }

                        // compareItemCount is read after the list update; when it is already zero
                        // it stays zero and a snackbar is shown instead. Example: a count of 3
                        // becomes 2.
                        val count = vm.uiState.value.compareItemCount
                        if (count > 0) {
                            vm.uiState.update { currentState ->
                                currentState.copy(compareItemCount = vm.uiState.value.compareItemCount - 1)
                            }
                        } else {
                            vm.showSnackbar(messageRes = 2131952700, iconRes = 2131231145)
                        }
                    }
                }
            }
            1 -> {
                // Casts the three inputs and passes handler, load type and event, in that order,
                // to a static helper.
                val flowEvent = value as T3.z_2
                val handler = owner as T3.z0_2
                val loadType = state as T3.J_2
                T3.z0_2.b(handler, loadType, flowEvent)
            }
            2 -> {
                val event = value as T3.X
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val session = owner as U3.b_2
                val previousSignal = state as T3.K0_2
                // Processing continues in the context taken from the session and this emit
                // suspends until the block completes, so events are handled one at a time.
                withContext(
                    session.a,
                    T3.P0_2(event, session, previousSignal, null)
                )
            }
            3 -> {
                val offset = (value as w0.b_2).a
                val animatable = owner as A.d_2
                // Launches a separate job for the offset only when both the current and new
                // offsets pass the same check and differ in the compared value; otherwise the new
                // offset is applied directly.
                if (rg.d_2.j(animatable.d().a) &&
                    rg.d_2.j(offset) &&
                    w0.b_2.f(animatable.d().a) !=
                    w0.b_2.f(offset)
                ) {
                    val scope = state as CoroutineScope
                    val snapJob = W.Q_2(animatable, offset, null)
                    scope.launch(block = snapJob)
                } else {
                    animatable.e(w0.b_2(offset))
                }
            }
            4 -> {
                val emitted = value as Z5.d_2
                val context = state as Ef.f_2
                // Forwards the value only when its id matches the UUID held in state, or when it
                // has no id.
                if (emitted.id == (context.d as UUID).toString() || emitted.id == null) {
                    val collector = owner as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            5 -> {
                val task = state as U5.c_2
                // Values pass through to owner only while the flag on state is false.
                if (!task.f) {
                    val collector = owner as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            6 -> {
                val change = value as I.l
                val vm = owner as a0.a_2
                when (change) {
                    is I.p_2 -> {
                        // The factory is created once and cached on the view model; each matching
                        // change builds a new element that replaces the stored one.
                        val factory = vm.J ?: a0.A_2.a(vm.H).also { vm.J = it }
                        val element = factory.a(vm)
                        element.b(
                            change,
                            vm.g,
                            vm.M,
                            vm.N,
                            vm.x.value.a,
                            vm.y.value.d,
                            vm.O
                        )
                        vm.K.value = element
                    }
                    is I.q_2 -> {
                        vm.K.value?.d()
                    }
                    is I.o_2 -> {
                        vm.K.value?.d()
                    }
                    else -> {
                        vm.d.i(change, state as CoroutineScope)
                    }
                }
            }
            7 -> {
                val action = value as I.l
                val vm = owner as a0.w_2
                if (action is I.r_2) {
                    if (vm.X) {
                        vm.P0(action)
                    } else {
                        vm.Y.b(action)
                    }
                } else {
                    // The dispatcher is built on first use, with a one-time call on the view model
                    // before it is cached.
                    val dispatcher = vm.U ?: A0.a_2(vm.Q, vm.T).also {
                        P0.g_2.k(vm)
                        vm.U = it
                    }
                    dispatcher.i(action, state as CoroutineScope)
                }
            }
            else -> {
                val event = value as I.l
                val captureState = state as c0.N_2
                var processedEvent = event

                // An I.p_2 event is replaced by a copy whose a is shifted by the state's offset,
                // and the map records original to copy; an I.o_2 or I.q_2 whose a is a recorded
                // original is re-wrapped around the copy and its entry removed, others pass
                // through unchanged.
                when (event) {
                    is I.p_2 -> {
                        val offset = captureState.a
                        val newEvent = I.p_2(w0.b_2.h(event.a, offset))
                        captureState.b[event] = newEvent
                        processedEvent = newEvent
                    }
                    is I.o_2 -> {
                        val update = captureState.b.remove(event.a)
                        processedEvent = if (update != null) I.o_2(update) else event
                    }
                    is I.q_2 -> {
                        val removal = captureState.b.remove(event.a)
                        processedEvent = if (removal != null) I.q_2(removal) else event
                    }
                }

                val collector = owner as FlowCollector<Any?>
                collector.emit(processedEvent)
            }
        }
    }
}
