/*
 * Holds a ShopRepository and turns it into the customer Flow by handing it to
 * AccountFlowsKt.customerFlow on each createFlow call.
 */
package account.usecase;

import kotlinx.coroutines.flow.Flow;
import app.product.flow.ShopRepository;
import app.di.LazyProvider;

public final class FlowHolder {
    public final LazyProvider source;

    public FlowHolder(ShopRepository source) {
        this.source = source;
    }

    public final Flow<Object> createFlow() {
        // The field is typed LazyProvider, so the repository the constructor stored is cast back
        // to ShopRepository before use.
        ShopRepository repository = (ShopRepository) this.source;
        return AccountFlowsKt.customerFlow(repository);
    }
}
