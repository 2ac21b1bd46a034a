/*
 * Runs one Room operation for a cart or wishlist DAO on whatever thread executes the Callable,
 * returning Unit for writes or an ArrayList of WishlistDbModel for the query branch. Every write
 * runs inside a transaction. setTransactionSuccessful marks the commit and endTransaction closes
 * it; a throw reaches endTransaction without the mark, so the work is rolled back and the
 * throwable is rethrown. Branches that use a SharedSQLiteStatement borrow it with acquire and hand
 * it back in a finally. The query branch closes its own cursor, while finalize releases the
 * RoomSQLiteQuery argument only when kind is exactly 5.
 */
package app.cart.data;

import android.database.Cursor;

import app.model3.WishlistDbModel;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * kind decides the operation and the casts of owner and argument: 0 inserts a List into the cart,
 * 1 runs the cart deleteAdapter statement with a String, and 2 inserts a List into the wishlist. 3
 * inserts one WishlistDbModel, 4 runs the wishlist updateAdapter statement with a String, and
 * anything higher runs a wishlist query from a RoomSQLiteQuery.
 */
public final class DatabaseTaskCallable implements Callable {

    /**
     * Holds the DAO whose database and adapters a branch reads; if it does not match kind, the
     * cast inside call fails with ClassCastException.
     */
    public final Object owner;
    public final Object argument;
    public final int kind;

    public DatabaseTaskCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                CartProductDao dao = (CartProductDao) owner;
                RoomDatabase database = dao.database;
                // Starting the transaction before insert makes the whole list one unit: either
                // every row is written or, on a throw, none is.
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) argument);
                    database.setTransactionSuccessful();
                    kotlin.Unit unit = Unit.INSTANCE;
                    // endTransaction sits on the success path rather than in a finally, so the
                    // catch below covers only failures; each path calls it exactly once.
                    database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    // Reached without setTransactionSuccessful, so endTransaction discards any
                    // rows inserted before the failure.
                    database.endTransaction();
                    throw th;
                }
            }
            case 1: {
                CartProductDao dao = (CartProductDao) owner;
                SharedSQLiteStatement statementPool = dao.deleteAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = statementPool.acquire();
                // SQLite parameters are 1-based, so the String fills the first placeholder in the
                // adapter's SQL.
                statement.bindString(1, (String) argument);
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
                    // Returning the statement in a finally keeps the shared pool usable whether
                    // the statement commits or throws.
                    statementPool.release(statement);
                }
            }
            case 2: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                RoomDatabase database = wishlistDao.database;
                database.beginTransaction();
                try {
                    wishlistDao.insertAdapter.insert((List) argument);
                    database.setTransactionSuccessful();
                    kotlin.Unit unit = Unit.INSTANCE;
                    database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            }
            case 3: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                RoomDatabase database = wishlistDao.database;
                database.beginTransaction();
                try {
                    // Same transaction pattern as the list insert, but using the insert overload
                    // that takes one WishlistDbModel.
                    wishlistDao.insertAdapter.insert((WishlistDbModel) argument);
                    database.setTransactionSuccessful();
                    kotlin.Unit unit = Unit.INSTANCE;
                    database.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            }
            case 4: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                SharedSQLiteStatement statementPool = wishlistDao.updateAdapter;
                RoomDatabase database = wishlistDao.database;
                SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, (String) argument);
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
            default: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                RoomDatabase database = wishlistDao.database;
                // Runs the query with no cursor copy and no cancellation signal; the cursor is
                // closed below, but the RoomSQLiteQuery is not released here.
                Cursor query = androidx.room.util.DBUtil.query(database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Column positions are looked up once by name before the loop; a result
                    // lacking any of the four columns throws before any row is read.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sku");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "productId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only sku may be null in the model; id and name are read with getString
                        // as they are, and productId comes back as an int.
                        WishlistDbModel wishlistDbModel = new WishlistDbModel(query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4));
                        arrayList.add(wishlistDbModel);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 5:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
        }
    }
}
