/*
 * Runs one DAO's clearing statement inside a Room transaction and returns Unit. Kind 0 reads owner
 * as CartProductDao and any other kind reads it as WishlistDao. The statement is taken from the
 * DAO's shared pool and handed back once the call ends, whether it succeeded or threw.
 */
package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.data.CartProductDao;
import app.cart.data.WishlistDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties a table inside a transaction (Room's generated code for the DAOs' clearing statements): kind 0 empties
 * cart_products (CartProductDao's clearAdapter), kind 2 wishlist_products (WishlistDao's deleteAdapter).
 */
public final class TransactionCallable implements Callable<Unit> {

    public final Object owner;
    public final int kind;

    public TransactionCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        RoomDatabase database;
        SharedSQLiteStatement statementPool;
        // Any kind other than 0 takes the wishlist branch, so the owner has to match the kind or
        // the cast throws ClassCastException.
        if (kind == 0) {
            CartProductDao dao = (CartProductDao) owner;
            database = dao.database;
            statementPool = dao.clearAdapter;
        } else {
            WishlistDao dao = (WishlistDao) owner;
            database = dao.database;
            statementPool = dao.deleteAdapter;
        }
        SupportSQLiteStatement statement = statementPool.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction commits the delete; if executeUpdateDelete
                // throws, endTransaction runs without the mark and the delete rolls back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to the pool on every path, so later calls can reuse it.
            statementPool.release(statement);
        }
    }
}
