/*
 * Runs a RoomSQLiteQuery on the cart DAO's database and turns every result row into a CartDbModel,
 * returning them in an ArrayList. Both kinds read the same eight columns in the same way; they
 * differ only in who releases the query. Kind 0 leaves the release to finalize. Any other kind
 * releases the query in the finally of call, right after the cursor closes, so that query must not
 * be run again once call returns.
 */
package app.cart.data;

import android.database.Cursor;

import app.model3.CartDbModel;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductQueryCallable implements Callable {

    public final CartProductDao dao;
    /**
     * The query this callable owns and eventually releases, either in call or in finalize
     * depending on kind.
     */
    public final RoomSQLiteQuery statement;
    /**
     * 0 defers the release to finalize; every other value releases inside call.
     */
    public final int kind;

    public ProductQueryCallable(CartProductDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
                try {
                    // Indexes are resolved by column name once per call; a missing column throws
                    // before the loop, and the finally still closes the cursor.
                    int codeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int urlIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                    int productIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pageCountIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int itemIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countInCart");
                    int sizeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countInCartApi");
                    int mTypeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");

                    // Presized to the row count; a query with no rows returns an empty list rather
                    // than null.
                    final ArrayList<CartDbModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id;
                        final String str;
                        final String str2;
                        final String str3;
                        final double d;
                        final int i;
                        final int i2;
                        final boolean z;
                        id = cursor.getInt(codeIdx);
                        str = cursor.getString(urlIdx);
                        String string;
                        // sku is the only column checked for SQL NULL, so it alone can reach the
                        // model as null.
                        if (cursor.isNull(titleIdx)) {
                            string = null;
                        } else {
                            string = cursor.getString(titleIdx);
                        }
                        str2 = string;
                        str3 = cursor.getString(productIdIdx);
                        d = cursor.getDouble(pageCountIdx);
                        i = cursor.getInt(itemIdx);
                        i2 = cursor.getInt(sizeIdx);
                        // isSynced is stored as an integer: 0 maps to false, and any other value,
                        // such as 1 or 2, maps to true.
                        z = cursor.getInt(mTypeIdx) != 0;

                        // Argument order follows the columns productId, id, sku, name, price,
                        // countInCart, countInCartApi, isSynced.
                        CartDbModel cartDbModel = new CartDbModel(id, str, str2, str3, d, i, i2, z);
                        result.add(cartDbModel);
                    }

                    return result;
                } finally {
                    // The query object is not released here; for kind 0 that waits for finalize.
                    cursor.close();
                }
            }
            default: {
                // Same mapping as kind 0; only the cleanup below differs.
                RoomDatabase roomDatabase = dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, statement, false, null);
                try {
                    int codeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int urlIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                    int productIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int pageCountIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int itemIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countInCart");
                    int sizeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countInCartApi");
                    int mTypeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");

                    final ArrayList<CartDbModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id;
                        final String str;
                        final String str2;
                        final String str3;
                        final double d;
                        final int i;
                        final int i2;
                        final boolean z;
                        id = cursor.getInt(codeIdx);
                        str = cursor.getString(urlIdx);
                        String string;
                        if (cursor.isNull(titleIdx)) {
                            string = null;
                        } else {
                            string = cursor.getString(titleIdx);
                        }
                        str2 = string;
                        str3 = cursor.getString(productIdIdx);
                        d = cursor.getDouble(pageCountIdx);
                        i = cursor.getInt(itemIdx);
                        i2 = cursor.getInt(sizeIdx);
                        z = cursor.getInt(mTypeIdx) != 0;

                        CartDbModel cartDbModel = new CartDbModel(id, str, str2, str3, d, i, i2, z);
                        result.add(cartDbModel);
                    }

                    return result;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, and also when mapping throws, which hands
                    // the query back to Room's pool.
                    statement.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                // Kind 0 releases here because its call never does; for other kinds the release
                // already happened in call.
                statement.release();
                return;
            default:
                super.finalize();
        }
    }
}
