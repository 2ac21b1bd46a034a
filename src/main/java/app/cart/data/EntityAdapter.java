package app.cart.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's generated shared statements of the two DAOs, written out as one class; kind picks the SQL. The values are
 * bound at the call (DatabaseTaskCallable, UpdateCallable, TransactionCallable).
 */
public final class EntityAdapter extends SharedSQLiteStatement {

    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM cart_products WHERE id = ?";
            case 1:
                return "UPDATE cart_products SET countInCart=? WHERE id=?";
            case 2:
                return "DELETE FROM cart_products";
            case 3:
                return "DELETE FROM wishlist_products WHERE productId = ?";
            default:
                return "DELETE FROM wishlist_products";
        }
    }
}
