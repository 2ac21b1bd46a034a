/*
 * Updates the compare list of a SearchProductListViewModel after a flow result: kind 0 adds the
 * given item and any other kind removes it. Only a FlowSuccess changes state. Errors and other
 * results are ignored, and emit returns Unit in every case.
 */
package app.product.coroutines;

import app.catalog.model.TitleSectionModel;
import app.checkout.result.FlowError;
import app.checkout.result.FlowResult;
import app.checkout.result.FlowSuccess;

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel;

import compare.SearchProductListUiState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WishlistSelectionCollector implements FlowCollector {
    /**
     * 0 selects the add branch, and every other value selects removal.
     */
    public final int kind;
    public final TitleSectionModel item;
    public final SearchProductListViewModel viewModel;

    public WishlistSelectionCollector(SearchProductListViewModel searchProductListViewModel, TitleSectionModel titleSectionModel, int kind) {
        this.kind = kind;
        this.viewModel = searchProductListViewModel;
        this.item = titleSectionModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object current;
        Object currentState;
        switch (this.kind) {
            case 0:
                FlowResult flowResult = (FlowResult) obj;
                // Reads compareList once and copies it into a set, or starts an empty
                // LinkedHashSet when it is null, then adds the item. Adding an item that is
                // already present leaves the set unchanged.
                if (!(flowResult instanceof FlowError) && (flowResult instanceof FlowSuccess)) {
                    SearchProductListViewModel searchProductListViewModel = this.viewModel;
                    Iterable iterable = ((SearchProductListUiState) searchProductListViewModel.uiState.getValue()).compareList;
                    Set set = iterable != null ? yg.f_2.j0(iterable) : new LinkedHashSet();
                    set.add(this.item);
                    MutableStateFlow mutableStateFlow = searchProductListViewModel.uiState;
                    // The set is built before this loop, so each retry reuses that same set with
                    // the freshly read state.
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current, SearchProductListUiState.copy$default((SearchProductListUiState) current, null, 0, null, null, null, null, false, false, yg.f_2.g0(set), false, null, null, false, null, null, null, null, null, null, null, null, 0.0, null, null, 67108351)));
                }
                break;
            default:
                FlowResult result = (FlowResult) obj;
                if (!(result instanceof FlowError) && (result instanceof FlowSuccess)) {
                    SearchProductListViewModel model = this.viewModel;
                    Iterable compareItems = ((SearchProductListUiState) model.uiState.getValue()).compareList;
                    Set remaining = compareItems != null ? yg.f_2.j0(compareItems) : new LinkedHashSet();
                    // Removing an item that is absent, or removing from a null compareList, leaves
                    // an unchanged or empty set that is still written back.
                    remaining.remove(this.item);
                    MutableStateFlow stateFlow = model.uiState;
                    // Uses the same compareAndSet retry as the add branch, writing the reduced
                    // set.
                    do {
                        currentState = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(currentState, SearchProductListUiState.copy$default((SearchProductListUiState) currentState, null, 0, null, null, null, null, false, false, yg.f_2.g0(remaining), false, null, null, false, null, null, null, null, null, null, null, null, 0.0, null, null, 67108351)));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
