/*
 * Supplies the Room plumbing behind AppDatabase: createOpenHelper builds the callback that creates
 * or drops the two tables and, on each open, keeps the database handle and starts invalidation
 * tracking. createInvalidationTracker names both tables, so flows that read them re-run after
 * writes. clearAllTables empties both tables in one transaction. Each DAO accessor builds its DAO
 * on first use and returns that same instance afterwards. Schema validation accepts any existing
 * file as it is.
 */
package app.cart.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Room's generated implementation of {@link AppDatabase}, written out: the two tables and their DAOs. */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, so a DAO assigned inside the synchronized block is seen fully built by threads
     * that read the field without taking the lock.
     */
    private volatile CartProductDao cartProductDao;
    private volatile WishlistDao wishlistDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 matches the version in AppDatabase's @Database annotation; the
        // trailing string is the schema identity RoomOpenHelper records in the file and compares
        // on later opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column order here matches InsertionAdapter kind 0's column list. id is the
                // primary key, so INSERT OR REPLACE swaps rows by id and not by productId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart_products` (`productId` INTEGER NOT NULL, `id` TEXT NOT NULL, `sku` TEXT, `name` TEXT NOT NULL, `price` REAL NOT NULL, `countInCart` INTEGER NOT NULL, `countInCartApi` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist_products` (`id` TEXT NOT NULL, `sku` TEXT, `name` TEXT NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `cart_products`");
                db.execSQL("DROP TABLE IF EXISTS `wishlist_products`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before tracker initialisation, because the tracker works
                // through this handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always reports the schema as valid, so no table or column check is made on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app_database_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the tables in the SQL; a change to a table left off this list
        // would not re-run its flows.
        return new InvalidationTracker(this, "cart_products", "wishlist_products");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back both deletes.
            beginTransaction();
            db.execSQL("DELETE FROM `cart_products`");
            db.execSQL("DELETE FROM `wishlist_products`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CartProductDao cartProductDao() {
        // Double-checked locking: the unlocked test keeps the common path lock-free, and the
        // second test inside the lock stops two racing threads from each building a DAO.
        if (cartProductDao == null) {
            synchronized (this) {
                if (cartProductDao == null) cartProductDao = new CartProductDao_Impl(this);
            }
        }
        return cartProductDao;
    }

    @Override
    public WishlistDao wishlistDao() {
        if (wishlistDao == null) {
            synchronized (this) {
                if (wishlistDao == null) wishlistDao = new WishlistDao_Impl(this);
            }
        }
        return wishlistDao;
    }
}
