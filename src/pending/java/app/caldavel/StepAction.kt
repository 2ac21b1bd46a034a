/*
 * Click action that either changes a count by one and reports it, or, for kind 2, reports a store
 * item and launches a coroutine. Both constructors fill the same untyped fields. The first stores
 * a product and two boolean states with the given kind. The second stores a store model, a
 * coroutine scope and a status holder, with kind fixed at 2.
 */
package app.caldavel

import androidx.compose.runtime.MutableState
import app.model.ProductModel
import app.ui.compose5.CompareItemsKt
import app.catalog.model.StoreDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepAction : Function0<Unit> {
    private val callback: Function2<Any?, Int, Unit>
    private val target: Any
    private val stateOrScope: Any
    private val state: Any
    private val count: Int
    private val kind: Int

    constructor(
        count: Int,
        callback: Function2<ProductModel, Int, Unit>,
        item: ProductModel,
        countState: MutableState<Boolean>,
        flagState: MutableState<Boolean>,
        kind: Int,
    ) : super() {
        this.callback = callback as Function2<Any?, Int, Unit>
        this.target = item
        this.stateOrScope = countState
        this.state = flagState
        this.count = count
        this.kind = kind
    }

    constructor(
        callback: Function2<StoreDetailsModel, Int, Unit>,
        item: StoreDetailsModel,
        count: Int,
        scope: CoroutineScope,
        statusState: app.ui.content.K_2,
    ) : super() {
        this.callback = callback as Function2<Any?, Int, Unit>
        this.target = item
        this.stateOrScope = scope
        this.state = statusState
        this.count = count
        this.kind = 2
    }

    override fun invoke() {
        when (kind) {
            // Decrement: with count 1 the new count is 0, so flagState becomes false, countState
            // becomes true, and the callback receives 0.
            0 -> {
                val countState = stateOrScope as MutableState<Boolean>
                // The update runs only while countState reads false, so nothing changes while it
                // reads true.
                if (!CompareItemsKt.readBoolean(countState)) {
                    val newCount = count - 1
                    (state as MutableState<Boolean>).value = newCount != 0
                    countState.value = newCount == 0
                    callback.invoke(target, newCount)
                }
            }
            // Increment: count 0 gives 1, which sets countState to true, while flagState always
            // becomes true.
            1 -> {
                val countState = stateOrScope as MutableState<Boolean>
                if (!CompareItemsKt.readBoolean(countState)) {
                    val newCount = count + 1
                    (state as MutableState<Boolean>).value = true
                    countState.value = newCount == 1
                    callback.invoke(target, newCount)
                }
            }
            else -> {
                // Kind 2 passes count unchanged and then launches on the stored scope. Only the
                // second constructor puts a CoroutineScope in that field.
                callback.invoke(target, count)
                (stateOrScope as CoroutineScope).launch(
                    block = ErrorMessagesKt(state as app.ui.content.K_2, null),
                )
            }
        }
    }
}
