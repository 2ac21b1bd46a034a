package mainview.state

import kotlinx.coroutines.flow.FlowCollector

/** Collector for the account sync in CollectGuestFlag: the sync itself stores what it loads, the values are dropped. */
object ReceiptDtoCompanion : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
