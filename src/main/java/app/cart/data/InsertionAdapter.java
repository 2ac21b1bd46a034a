/*
 * Builds the INSERT OR REPLACE statement for one of the two tables and binds one entity's fields
 * to it. The kind is fixed in the constructor, and both createQuery and bind branch on it. The
 * entity arrives as Object and is cast according to the kind, so giving a kind-0 adapter a
 * WishlistDbModel throws ClassCastException.
 */
package app.cart.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model3.CartDbModel;
import app.model3.WishlistDbModel;

/**
 * Room's generated insertion adapters of the two DAOs, written out as one class: kind 0 inserts a cart_products row
 * (CartDbModel), kind 1 a wishlist_products row (WishlistDbModel); a row with the same key is replaced.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {

    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 falls through to the wishlist statement.
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `cart_products` (`productId`,`id`,`sku`,`name`,`price`,`countInCart`,`countInCartApi`,`isSynced`) VALUES (?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `wishlist_products` (`id`,`sku`,`name`,`productId`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            CartDbModel row = (CartDbModel) entity;
            statement.bindLong(1, row.getProductId());
            statement.bindString(2, row.getId());
            // sku is the only nullable column in each table, so it alone gets a bindNull branch.
            if (row.getSku() == null) statement.bindNull(3); else statement.bindString(3, row.getSku());
            statement.bindString(4, row.getName());
            statement.bindDouble(5, row.getPrice());
            statement.bindLong(6, row.getCountInCart());
            statement.bindLong(7, row.getCountInCartApi());
            // SQLite has no boolean type, so isSynced is stored as 1 or 0 in an INTEGER column.
            statement.bindLong(8, row.isSynced() ? 1 : 0);
            return;
        }
        WishlistDbModel row = (WishlistDbModel) entity;
        // Bind positions start at 1 and follow createQuery's column list: id 1, sku 2, name 3,
        // productId 4.
        statement.bindString(1, row.getId());
        if (row.getSku() == null) statement.bindNull(2); else statement.bindString(2, row.getSku());
        statement.bindString(3, row.getName());
        statement.bindLong(4, row.getProductId());
    }
}
