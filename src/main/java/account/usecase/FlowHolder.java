package account.usecase;

import app.flow.FlowBuilder;
import app.product.flow.AccountRewardsCollector;
import app.product.flow.ShopRepository;
import app.provider.LazyProvider;

public final class FlowHolder {
    public final LazyProvider source;

    public FlowHolder(ShopRepository source) {
        this.source = source;
    }

    /**
     * The constructor only accepts a ShopRepository and the field is final, so this cast cannot
     * fail.
     */
    public final FlowBuilder createFlow() {
        ShopRepository repository = (ShopRepository) this.source;
        AccountRewardsCollector obj = new AccountRewardsCollector(repository, null);
        return new FlowBuilder(obj, 3);
    }
}
