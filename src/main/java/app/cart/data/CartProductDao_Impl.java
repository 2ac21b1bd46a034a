/*
 * Runs CartProductDao's queries and writes through CoroutinesRoom, each as a callable. Reads go
 * through one SELECT that keeps only rows with countInCart above 0: observeCartProducts wraps it
 * in a flow that re-queries whenever cart_products is invalidated, and getCartProducts runs it
 * once. Each write is executed with the in-transaction flag set. An integer passed to a callable
 * selects its operation.
 */
package app.cart.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model3.CartDbModel;
import app.tasks.TransactionCallable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Room's generated implementation of {@link CartProductDao}, written out; the work is done by its callables. */
public final class CartProductDao_Impl extends CartProductDao {

    public CartProductDao_Impl(RoomDatabase database) {
        super(database);
    }

    @Override
    public Flow<List<CartDbModel>> observeCartProducts() {
        // Rows at count 0 stay in the table but drop out of this result; a line cut from 1 to 0
        // vanishes from the next emission.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_products WHERE countInCart>0", 0);
        // The false flag means no transaction. The table array is what the invalidation tracker
        // watches to re-emit.
        return CoroutinesRoom.createFlow(database, false, new String[]{"cart_products"}, new ProductQueryCallable(this, statement, 0));
    }

    @Override
    protected Object getCartProducts(Continuation<? super List<CartDbModel>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_products WHERE countInCart>0", 0);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new ProductQueryCallable(this, statement, 1), continuation);
    }

    @Override
    public Object updateCartProduct(String id, String count, Continuation<? super Unit> continuation) {
        // The statement binds count at position 1 and id at position 2.
        return CoroutinesRoom.execute(database, true, new UpdateCallable(this, count, id), continuation);
    }

    @Override
    public Object insertAll(List<CartDbModel> items, Continuation<? super Unit> continuation) {
        // Insert and remove share DatabaseTaskCallable and differ only by the kind argument, 0 or
        // 1, so that number alone decides which write runs.
        return CoroutinesRoom.execute(database, true, new DatabaseTaskCallable(0, this, items), continuation);
    }

    @Override
    public Object removeCartItem(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DatabaseTaskCallable(1, this, id), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs with the in-transaction flag set like the other writes, so the table is cleared as
        // one unit.
        return CoroutinesRoom.execute(database, true, new TransactionCallable(this, 0), continuation);
    }
}
