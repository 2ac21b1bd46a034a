/*
 * Keeps a ShopRepository in a public final field typed as LazyProvider and has no behavior of its
 * own.
 */
package account.usecase;

import app.product.flow.ShopRepository;
import app.di.LazyProvider;

public final class SourceHolder {
    public final LazyProvider source;

    public SourceHolder(ShopRepository repository) {
        this.source = repository;
    }
}
