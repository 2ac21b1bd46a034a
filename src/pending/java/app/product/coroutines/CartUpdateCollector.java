/*
 * Reacts to flow values on behalf of a ProductListViewModel, and the kind fixed at construction
 * chooses the branch. Kind 0 turns a cart count update into an add, remove or update call. Kind 1
 * stores loaded top data in uiState or hands an error on. Any other kind empties a list in uiState
 * after a success. Each state write goes through a compareAndSet loop on the view model's shared
 * MutableStateFlow.
 */
package app.product.coroutines;

import androidx.lifecycle.ViewModelKt;

import app.cart.ProductListUiState;
import app.catalog.model.ProductListTopDataModel;
import app.checkout.result.FlowError;
import app.checkout.result.FlowResult;
import app.checkout.result.FlowSuccess;
import app.common.error.ErrorInfo;
import app.common.state.LoadStatus;
import app.model.ProductModel;
import app.navigation.BrowseScreen;

import com.dralavel.product.presentation.viewmodel.ProductListViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CartUpdateCollector implements FlowCollector {
    /**
     * 0 and 1 select their own branches in emit, and every other value falls to the default
     * branch.
     */
    public final int kind;
    public final ProductListViewModel viewModel;

    public CartUpdateCollector(ProductListViewModel productListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object current;
        Object currentState;
        switch (this.kind) {
            case 0:
                CartCountUpdateModel cartCountUpdateModel = (CartCountUpdateModel) obj;
                int quantity = cartCountUpdateModel.updatedQuantity;
                ProductModel productModel = cartCountUpdateModel.product;
                // Quantity 0 gives REMOVE. A positive quantity gives ADD only when apiCount is
                // exactly 0, and UPDATE otherwise, including when apiCount is null. A negative
                // quantity gives UPDATE. For example, quantity 3 with apiCount 0 is ADD, and
                // quantity 3 with apiCount 2 is UPDATE.
                CartChangeType cartChangeType = quantity == 0 ? CartChangeType.REMOVE : quantity >= 1 ? (productModel.apiCount == null || productModel.apiCount.intValue() != 0) ? CartChangeType.UPDATE : CartChangeType.ADD : CartChangeType.UPDATE;
                // The branches below compare this ordinal with 0, 1 and 2, which match ADD, REMOVE
                // and UPDATE in declaration order.
                int changeIndex = cartChangeType.ordinal();
                ProductListViewModel productListViewModel = this.viewModel;
                int updatedQuantity = cartCountUpdateModel.updatedQuantity;
                if (changeIndex == 0) {
                    productListViewModel.addToCart(updatedQuantity, productModel);
                } else if (changeIndex == 1) {
                    // Removal ignores the quantity and passes a RemoveFromCartBlock for the
                    // product, along with the view model's scope, to Rg.P_2.p.
                    Rg.P_2.p(ViewModelKt.getViewModelScope(productListViewModel), null, null, new RemoveFromCartBlock(productModel, productListViewModel, null), 3);
                } else if (changeIndex == 2) {
                    // An update passes the product and the new quantity to a ProductListLoader,
                    // handed over the same way as removal.
                    Rg.P_2.p(ViewModelKt.getViewModelScope(productListViewModel), null, null, new ProductListLoader(productListViewModel, productModel, updatedQuantity, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                FlowResult flowResult = (FlowResult) obj;
                if (flowResult instanceof FlowSuccess) {
                    ProductListTopDataModel productListTopDataModel = (ProductListTopDataModel) ((FlowSuccess) flowResult).data;
                    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                    ProductListUiState productListUiState;
                    LoadStatus loaded;
                    // retry until the state update is not overtaken by a concurrent one
                    do {
                        // The copy takes banners, categories and LOADED status from the top data.
                        // It keeps configurations only when fromScreen is CATEGORY and sets them
                        // to null otherwise.
                        current = mutableStateFlow.getValue();
                        productListUiState = (ProductListUiState) current;
                        loaded = LoadStatus.LOADED;
                    } while (!mutableStateFlow.compareAndSet(current, ProductListUiState.copy$default(productListUiState, null, null, null, null, null, null, null, productListTopDataModel.banners, null, productListTopDataModel.categories, ((ProductListUiState) mutableStateFlow.getValue()).fromScreen == BrowseScreen.CATEGORY ? productListTopDataModel.configurations : null, null, null, null, null, false, false, null, loaded, false, false, null, null, null, 0, 0.0, null, null, null, null, null, null, -525953, 7)));
                    // Runs only after the compareAndSet has succeeded, so the new top data is
                    // already in uiState.
                    this.viewModel.onTopDataLoaded();
                } else if (flowResult instanceof FlowError) {
                    // On error the state stays as it was and the error info goes to handleError. A
                    // result that is neither success nor error is ignored.
                    this.viewModel.handleError((ErrorInfo) ((FlowError) flowResult).error);
                }
                return Unit.INSTANCE;
            default:
                FlowResult result = (FlowResult) obj;
                // Only a FlowSuccess gets past this test, so errors and any other result return
                // before state is touched.
                if ((result instanceof FlowError) || !(result instanceof FlowSuccess)) {
                    return Unit.INSTANCE;
                }
                // The success payload is never read, and the copy sets one list argument to the
                // empty list.
                MutableStateFlow stateFlow = this.viewModel.uiState;
                do {
                    currentState = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(currentState, ProductListUiState.copy$default((ProductListUiState) currentState, null, null, null, null, null, null, null, null, null, null, null, EmptyList.INSTANCE, null, null, null, false, false, null, null, false, false, null, null, null, 0, 0.0, null, null, null, null, null, null, -2049, 7)));
                return Unit.INSTANCE;
        }
    }
}
