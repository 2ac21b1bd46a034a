package app.cart.data;

import android.database.Cursor;

import app.model3.WishlistDbModel;

import b4.u_2;
import b4.w_2;
import b4.y_2;

import g4.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * kind decides the operation and the casts of owner and argument: 0 inserts a List into the cart,
 * 1 runs the cart deleteAdapter statement with a String, and 2 inserts a List into the wishlist. 3
 * inserts one WishlistDbModel, 4 runs the wishlist updateAdapter statement with a String, and
 * anything higher runs a wishlist query from a w_2.
 */
public final class DatabaseTaskCallable implements Callable {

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
                u_2 database = dao.database;
                // Every write keeps the same order: c() before the work, o() only after it
                // succeeds, and j() on both paths, so a failure skips o().
                database.c();
                try {
                    dao.insertAdapter.g((List) argument);
                    database.o();
                    kotlin.Unit unit = Unit.a;
                    database.j();
                    return unit;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }
            case 1: {
                CartProductDao dao = (CartProductDao) owner;
                y_2 statementPool = dao.deleteAdapter;
                u_2 database = dao.database;
                // The pooled statement is taken before the transaction and handed back in finally,
                // even if c() throws.
                k_2 statement = statementPool.a();
                // Bind positions start at 1.
                statement.r(1, (String) argument);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.o();
                        kotlin.Unit unit = Unit.a;
                        database.j();
                        return unit;
                    } catch (Throwable th) {
                        database.j();
                        throw th;
                    }
                } finally {
                    statementPool.d(statement);
                }
            }
            case 2: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                u_2 database = wishlistDao.database;
                database.c();
                try {
                    wishlistDao.insertAdapter.g((List) argument);
                    database.o();
                    kotlin.Unit unit = Unit.a;
                    database.j();
                    return unit;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }
            case 3: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                u_2 database = wishlistDao.database;
                database.c();
                try {
                    wishlistDao.insertAdapter.f((WishlistDbModel) argument);
                    database.o();
                    kotlin.Unit unit = Unit.a;
                    database.j();
                    return unit;
                } catch (Throwable th) {
                    database.j();
                    throw th;
                }
            }
            case 4: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                y_2 statementPool = wishlistDao.updateAdapter;
                u_2 database = wishlistDao.database;
                k_2 statement = statementPool.a();
                statement.r(1, (String) argument);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.o();
                        kotlin.Unit unit = Unit.a;
                        database.j();
                        return unit;
                    } catch (Throwable th) {
                        database.j();
                        throw th;
                    }
                } finally {
                    statementPool.d(statement);
                }
            }
            default: {
                WishlistDao wishlistDao = (WishlistDao) owner;
                u_2 database = wishlistDao.database;
                Cursor query = android.support.v4.media.session.b_2.D(database, (w_2) argument);
                try {
                    int columnIndexOrThrow = a8.b_2.y("id", query);
                    int columnIndexOrThrow2 = a8.b_2.y("sku", query);
                    int columnIndexOrThrow3 = a8.b_2.y("name", query);
                    int columnIndexOrThrow4 = a8.b_2.y("productId", query);
                    // Sized to the row count; sku is the only column allowed to be null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        WishlistDbModel wishlistDbModel = new WishlistDbModel(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3));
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
                ((w_2) argument).release();
                return;
            default:
                super.finalize();
        }
    }
}
