package app.cart.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import app.model3.WishlistDbModel
import kotlinx.coroutines.flow.Flow

/**
 * The wishlist rows kept on the device (table wishlist_products). WishlistDao_Impl is Room's generated
 * implementation; the statements it runs are the adapters below (InsertionAdapter kind 1, EntityAdapter kinds 3, 4).
 */
@Dao
abstract class WishlistDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = InsertionAdapter(database, 1)
    @JvmField val updateAdapter = EntityAdapter(database, 3)
    @JvmField val deleteAdapter = EntityAdapter(database, 4)

    /** Empties the table (the name the callers know it by). */
    @Query("DELETE FROM wishlist_products")
    abstract suspend fun insertAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: List<WishlistDbModel>)

    @Query("SELECT * FROM wishlist_products")
    abstract fun getProductsFlow(): Flow<List<WishlistDbModel>>

    /** The rows as they change (ProductDetailsCollector's name for getProductsFlow). */
    fun observeAll(): Flow<List<WishlistDbModel>> = getProductsFlow()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertProduct(product: WishlistDbModel)

    @Query("DELETE FROM wishlist_products WHERE productId = :productId")
    abstract suspend fun deleteProduct(productId: String)
}
