/*
 * Runs the DAO's pooled upsertAdapter statement with two strings bound to parameters 1 and 2,
 * inside a transaction, and returns Unit. A throw skips the success mark, so the update is rolled
 * back and rethrown. Either way, the statement goes back to the pool in the finally.
 */
package app.cart.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable {

    public final CartProductDao dao;
    public final String firstValue;
    public final String secondValue;

    public UpdateCallable(CartProductDao cartProductDao, String str, String str2) {
        this.dao = cartProductDao;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object call() {
        CartProductDao dao = this.dao;
        SharedSQLiteStatement statementPool = dao.upsertAdapter;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = statementPool.acquire();
        // Parameter order matters: firstValue fills the first placeholder of the statement's SQL
        // and secondValue the second.
        statement.bindString(1, this.firstValue);
        statement.bindString(2, this.secondValue);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                kotlin.Unit unit = Unit.INSTANCE;
                database.endTransaction();
                return unit;
            } catch (Throwable th) {
                database.endTransaction();
                throw th;
            }
        } finally {
            statementPool.release(statement);
        }
    }
}
