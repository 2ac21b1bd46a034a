/*
 * Reacts to each result from a flow by editing the compare list held in a view model's shared
 * state flow. The collector is built with a view model, an item and a kind, and emit branches on
 * that kind to either add or remove the item. Each edit reads the current state and builds a new
 * state that differs only in its compare list. It publishes that state through compare-and-set,
 * retrying until no other writer has changed the state in between.
 */
package app.product.coroutines;

import app.cart.ProductListUiState;
import app.catalog.model.TitleSectionModel;
import app.checkout.result.FlowError;
import app.checkout.result.FlowResult;
import app.checkout.result.FlowSuccess;

import com.dralavel.product.presentation.viewmodel.ProductListViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Updates the compare list of ProductListViewModel when a result arrives. kind 0 adds item and any
 * other kind removes it. Results that are not FlowSuccess change nothing.
 */
public final class FilterSelectionCollector implements FlowCollector {
    /**
     * Set once at construction, so a collector instance performs the same kind of edit for every
     * result it receives.
     */
    public final int kind;
    public final TitleSectionModel item;
    public final ProductListViewModel viewModel;

    public FilterSelectionCollector(ProductListViewModel productListViewModel, TitleSectionModel titleSectionModel, int kind) {
        this.kind = kind;
        this.viewModel = productListViewModel;
        this.item = titleSectionModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object current;
        Object currentState;
        // Both cases cast the emitted value to FlowResult, so emitting any other type fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FlowResult flowResult = (FlowResult) obj;
                if (!(flowResult instanceof FlowError) && (flowResult instanceof FlowSuccess)) {
                    ProductListViewModel productListViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = productListViewModel.uiState;
                    Set set;
                    // compareAndSet returns false if another writer replaced the state after
                    // getValue. The loop then rebuilds the list from the newer state, so neither
                    // update is lost.
                    do {
                        current = mutableStateFlow.getValue();
                        Iterable iterable = ((ProductListUiState) current).compareList;
                        // A null compareList starts from an empty set, so the first add produces a
                        // one-item list.
                        set = iterable != null ? yg.f_2.j0(iterable) : new LinkedHashSet();
                        // As a set, adding an item already present leaves the list unchanged.
                        set.add(this.item);
                    } while (!mutableStateFlow.compareAndSet(current, ProductListUiState.copy$default((ProductListUiState) current, null, null, null, null, null, null, null, null, null, null, null, yg.f_2.g0(set), null, null, null, false, false, null, null, false, false, null, null, null, 0, 0.0, null, null, null, null, null, null, -2049, 7)));
                }
                break;
            default:
                FlowResult result = (FlowResult) obj;
                if (!(result instanceof FlowError) && (result instanceof FlowSuccess)) {
                    ProductListViewModel model = this.viewModel;
                    MutableStateFlow stateFlow = model.uiState;
                    Set remaining;
                    // Same retry loop as the add case. A null compareList is treated as empty, so
                    // the removal then has nothing to remove.
                    do {
                        currentState = stateFlow.getValue();
                        Iterable compareItems = ((ProductListUiState) currentState).compareList;
                        remaining = compareItems != null ? yg.f_2.j0(compareItems) : new LinkedHashSet();
                        // Removing an item that is not present leaves the list unchanged.
                        remaining.remove(this.item);
                    } while (!stateFlow.compareAndSet(currentState, ProductListUiState.copy$default((ProductListUiState) currentState, null, null, null, null, null, null, null, null, null, null, null, yg.f_2.g0(remaining), null, null, null, false, false, null, null, false, false, null, null, null, 0, 0.0, null, null, null, null, null, null, -2049, 7)));
                }
                break;
        }
        // The continuation is never used. emit returns at once without suspending, after at most
        // one successful state update.
        return Unit.INSTANCE;
    }
}
