/*
 * Turns cart flow events into coroutine tasks started through CoroutineLauncher for one
 * CartViewModel. collectorId picks the event type: 0 handles a CartCountUpdateModel, and any other
 * id handles a ProductCountUpdateModel, choosing add, remove or update. An add first needs a
 * selected warranty and installation option whenever the product offers them. When a choice is
 * missing, it puts an options popup into the view model's uiState and launches nothing. Every path
 * returns Unit.
 */
package app.cart.coroutines;

import app.cart2.CartUiState;
import app.ui7.ValueHelpers;
import app.model.ProductModel;
import app.model.ProductOptionsModel;
import app.network.request.OptionalPresent;
import app.product.coroutines.CartChangeType;
import app.product.coroutines.ListingPopupModel;
import app.product.coroutines.ProductCountUpdateModel;
import com.dralavel.cart.presentation.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Z;
import coroutines.CoroutineLauncher;
import flow.FlowCollector;
import flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CartEventCollector5 implements FlowCollector {
    /**
     * Fixes which type emit casts obj to; an event of the other type would throw
     * ClassCastException.
     */
    public final int collectorId;
    public final CartViewModel viewModel;

    public CartEventCollector5(CartViewModel cartViewModel, int i) {
        this.collectorId = i;
        this.viewModel = cartViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.collectorId) {
            case 0:
                CartCountUpdateModel cartCountUpdateModel = (CartCountUpdateModel) obj;
                int productId = cartCountUpdateModel.productId;
                CartViewModel countViewModel = this.viewModel;
                // Hands only the product id and new quantity to a CartCountUpdateTask.
                CoroutineLauncher.launch(Z.j(countViewModel), null, null, new CartCountUpdateTask(countViewModel, productId, cartCountUpdateModel.updatedQuantity, null), 3);
                return unit;
            default:
                ProductCountUpdateModel productCountUpdateModel = (ProductCountUpdateModel) obj;
                ProductModel product = productCountUpdateModel.product;
                int updatedQuantity = productCountUpdateModel.updatedQuantity;
                // The default is UPDATE. A quantity of 0 means REMOVE. A positive quantity becomes
                // ADD only when apiCount is exactly 0; for example, quantity 2 with apiCount 0 is
                // an ADD, while apiCount 1 or null stays UPDATE. Negative quantities also stay
                // UPDATE.
                CartChangeType cartChangeType = CartChangeType.UPDATE;
                if (updatedQuantity == 0) {
                    cartChangeType = CartChangeType.REMOVE;
                } else if (updatedQuantity >= 1) {
                    Integer num = product.apiCount;
                    cartChangeType = (num == null || num.intValue() != 0) ? cartChangeType : CartChangeType.ADD;
                }
                CartViewModel cartViewModel = this.viewModel;
                if (cartChangeType == CartChangeType.ADD) {
                    ProductOptionsModel selectedWarranty;
                    // Takes the first warranty option flagged selected, or null when the list is
                    // null or nothing is selected.
                    List<ProductOptionsModel> warrantyList = product.extendedWarrantyList;
                    if (warrantyList != null) {
                        Iterator<ProductOptionsModel> warrantyIterator = warrantyList.iterator();
                        while (true) {
                            if (!warrantyIterator.hasNext()) {
                                selectedWarranty = null;
                                break;
                            }
                            selectedWarranty = warrantyIterator.next();
                            if (selectedWarranty.selected) {
                                break;
                            }
                        }
                    } else {
                        selectedWarranty = null;
                    }
                    // Same search for installation: first selected option, else null.
                    ProductOptionsModel selectedInstallation = null;
                    List<ProductOptionsModel> installationList = product.installationList;
                    if (installationList != null) {
                        Iterator<ProductOptionsModel> installationIterator = installationList.iterator();
                        while (true) {
                            if (!installationIterator.hasNext()) {
                                break;
                            }
                            ProductOptionsModel option = installationIterator.next();
                            if (option.selected) {
                                selectedInstallation = option;
                                break;
                            }
                        }
                    }
                    // Collects one entry per chosen option, built from its parentId and id, for
                    // CartQuoteLoader.
                    ArrayList arrayList = new ArrayList();
                    List<ProductOptionsModel> warrantyOptions = product.extendedWarrantyList;
                    MutableStateFlow<CartUiState> mutableStateFlow = cartViewModel.uiState;
                    // A null or empty warranty list needs no choice and adds no entry.
                    if (warrantyOptions != null && !warrantyOptions.isEmpty()) {
                        if (selectedWarranty == null) {
                            // Nothing chosen yet: show the options popup instead of adding.
                            while (true) {
                                // Compare-and-set retry: if another writer changed the state
                                // between read and write, it re-reads and tries again, so the
                                // popup is not lost.
                                CartUiState value = mutableStateFlow.getValue();
                                // The new state carries a ListingPopupModel with the product, both
                                // option lists and the requested quantity. The method then returns
                                // without adding to the cart.
                                if (mutableStateFlow.compareAndSet(value, CartUiState.copy$default(value, false, null, null, null, null, null, null, 0,
                                        null, null, false, false, null, new ListingPopupModel(product, product.extendedWarrantyList, product.installationList, updatedQuantity, null),
                                        null, null, null, null, null, null, null, null, false, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, false,
                                        -65537, 1023))) {
                                    return unit;
                                }
                            }
                        }
                        // selectedWarranty is non-null here because the null case returned above.
                        ValueHelpers.addNewEntry(new OptionalPresent(selectedWarranty.parentId), String.valueOf(selectedWarranty.id), arrayList);
                    }
                    List<ProductOptionsModel> installationOptions = product.installationList;
                    if (installationOptions != null && !installationOptions.isEmpty()) {
                        // Reached only after the warranty check passed, so a product missing both
                        // choices shows the popup once, from the warranty branch.
                        if (selectedInstallation == null) {
                            // Nothing chosen yet: show the options popup instead of adding.
                            while (true) {
                                CartUiState value = mutableStateFlow.getValue();
                                if (mutableStateFlow.compareAndSet(value, CartUiState.copy$default(value, false, null, null, null, null, null, null, 0,
                                        null, null, false, false, null, new ListingPopupModel(product, product.extendedWarrantyList, product.installationList, updatedQuantity, null),
                                        null, null, null, null, null, null, null, null, false, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, false,
                                        -65537, 1023))) {
                                    return unit;
                                }
                            }
                        }
                        ValueHelpers.addNewEntry(new OptionalPresent(selectedInstallation.parentId), String.valueOf(selectedInstallation.id), arrayList);
                    }
                    // Every non-empty option list had a selection, so arrayList holds zero, one or
                    // two entries.
                    CoroutineLauncher.launch(Z.j(cartViewModel), null, null, new CartQuoteLoader(cartViewModel, product, arrayList, updatedQuantity, null), 3);
                } else if (cartChangeType == CartChangeType.REMOVE) {
                    // Removal sends only the product, with no quantity or option entries.
                    CoroutineLauncher.launch(Z.j(cartViewModel), null, null, new CartItemRemoveTask(cartViewModel, product, null), 3);
                } else if (cartChangeType == CartChangeType.UPDATE) {
                    // An update passes the new quantity but no option entries.
                    CoroutineLauncher.launch(Z.j(cartViewModel), null, null, new CartItemUpdateTask(cartViewModel, product, updatedQuantity, null), 3);
                }
                return unit;
        }
    }
}
