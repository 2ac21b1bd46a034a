package app.cart.data;

import app.model3.WishlistDbModel;
import app.tasks.TransactionCallable;

import b4.u_2;
import b4.w_2;

import Ug.l;

import kotlin.coroutines.Continuation;

public final class WishlistDao {
    public final InsertionAdapter insertAdapter;
    public final u_2 database;
    public final EntityAdapter updateAdapter;
    public final EntityAdapter deleteAdapter;

    public WishlistDao(u_2 database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 1);
        this.updateAdapter = new EntityAdapter(database, 3);
        this.deleteAdapter = new EntityAdapter(database, 4);
    }

    public final Object insertAll(Continuation continuation) {
        return G5.f_2.o(database, new TransactionCallable(this, 2), continuation);
    }

    public final l getProductsFlow() {
        // The query has no bind arguments. The statement lives as long as the callable, which
        // releases it in finalize.
        w_2 statement = w_2.e(0, "SELECT * FROM wishlist_products");
        DatabaseTaskCallable callable = new DatabaseTaskCallable(5, this, statement);
        // Names the table the query reads; keep it in step with the SQL.
        String[] tables = {"wishlist_products"};
        b4.d_2 source = new b4.d_2(false, database, tables, callable, null);
        return new l(source, 3);
    }

    public final Object insertProduct(WishlistDbModel product, Continuation continuation) {
        return G5.f_2.o(database, new DatabaseTaskCallable(3, this, product), continuation);
    }

    /**
     * Runs kind 4, binding productId at position 1 of updateAdapter's statement.
     */
    public final Object deleteProduct(String productId, Continuation continuation) {
        return G5.f_2.o(database, new DatabaseTaskCallable(4, this, productId), continuation);
    }
}
