/*
 * Backs WishlistDao's abstract queries with Room's coroutine helpers. Each write runs through
 * CoroutinesRoom.execute inside a transaction, using a callable built with this DAO and a kind
 * number that picks its work: TransactionCallable kind 2 for emptying, DatabaseTaskCallable kinds
 * 2, 3 and 4 for the list insert, single insert and delete. The one read returns a Flow instead.
 */
package app.cart.data;

import app.model3.WishlistDbModel;
import app.tasks.TransactionCallable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/** Room's generated implementation of {@link WishlistDao}, written out; its adapters are fields of WishlistDao. */
public final class WishlistDao_Impl extends WishlistDao {

    public WishlistDao_Impl(RoomDatabase database) {
        super(database);
    }

    public final Object insertAll(Continuation continuation) {
        // The true argument runs the emptying inside a transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, new TransactionCallable(this, 2), continuation);
    }

    public final Object insertAll(java.util.List<WishlistDbModel> items, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new DatabaseTaskCallable(2, this, items), continuation);
    }

    public final Flow getProductsFlow() {
        // The query takes 0 bound arguments, matching the SQL, which has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wishlist_products", 0);
        DatabaseTaskCallable callable = new DatabaseTaskCallable(5, this, statement);
        String[] tables = {"wishlist_products"};
        // The table list makes Room run the callable again whenever wishlist_products changes, so
        // collectors see each new set of rows.
        return androidx.room.CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    public final Object insertProduct(WishlistDbModel product, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new DatabaseTaskCallable(3, this, product), continuation);
    }

    public final Object deleteProduct(String productId, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new DatabaseTaskCallable(4, this, productId), continuation);
    }
}
