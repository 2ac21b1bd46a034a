// The viewport hint branch reads members that the paging library keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import account.presentation.coroutines.DistinctItemFilterCoroutine
import account.presentation.coroutines.ResolveSelectedAddressLambda
import app.ui.list2.EditItem
import app.cart.update.FlowEvent
import app.ui.list2.RemoveItem
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.paging.shouldPrioritizeOver

/**
 * A two-argument reducer whose vmType selects the behaviour: 4 merges two viewport hints, and any
 * other value folds a list of item events into paged data. The receiver is read only as the
 * LoadType used to break ties between hints.
 */
internal class ViewModelEventReducer(private val receiver: Any, private val vmType: Int) :
    suspend (Any, Any) -> Any? {

    override suspend fun invoke(left: Any, right: Any): Any? {
        when {
            // The values 0 to 3 each pick a per-screen filter and map pair below, and every other
            // value except 4, such as 5 or -1, takes the final else branch.
            vmType != 4 -> {
                // Applies the pending item events to the paged list
                var acc = left as PagingData<Any>
                // The left argument must be PagingData and the right a list of FlowEvent,
                // otherwise a ClassCastException is thrown.
                val events = right as List<FlowEvent>
                // Events apply in list order, each one wrapping the previous result, so a later
                // edit sees the items left by earlier removals. An empty list returns left
                // unchanged.
                for (evt in events) {
                    when (vmType) {
                        // The inner when has no else, so RemoveItem and EditItem cover every
                        // FlowEvent.
                        0 -> {
                            // BrandListViewModel
                            acc = when (evt) {
                                is RemoveItem -> acc.filter(ProductChangedCheckLambda(evt))
                                is EditItem -> acc.map(ItemSelectionLambda(evt))
                            }
                        }

                        1 -> {
                            // ProductListViewModel
                            acc = when (evt) {
                                is RemoveItem -> acc.filter(NotSameFilter(evt))
                                is EditItem -> acc.map(PickIfDifferent(evt))
                            }
                        }

                        2 -> {
                            // ReviewListViewModel
                            acc = when (evt) {
                                is RemoveItem -> acc.filter(ItemChangedCheckLambda(evt))
                                is EditItem -> acc.map(ItemSelectorLambda(evt))
                            }
                        }

                        3 -> {
                            // SearchProductListViewModel
                            acc = when (evt) {
                                is RemoveItem -> acc.filter(NotSameFilter2(evt))
                                is EditItem -> acc.map(PickIfDifferent2(evt))
                            }
                        }

                        else -> {
                            // WishListViewModel
                            acc = when (evt) {
                                is RemoveItem -> acc.filter(DistinctItemFilterCoroutine(evt))
                                is EditItem -> acc.map(ResolveSelectedAddressLambda(evt))
                            }
                        }
                    }
                }
                return acc
            }

            else -> {
                // Keeps the hint of the newer generation, or the one that takes priority for the load type
                val a = left as GenerationalViewportHint
                val b = right as GenerationalViewportHint
                // For example, generations 2 and 3 give the generation-3 hint whatever the hints
                // say. With equal generations, the right hint wins only if it takes priority for
                // the LoadType, and otherwise the left one is kept.
                return if (b.generationId > a.generationId) b
                else if (b.generationId < a.generationId) a
                else {
                    if (b.hint.shouldPrioritizeOver(a.hint, receiver as LoadType)) b else a
                }
            }
        }
    }
}
