package app.cart.data

import androidx.room.Dao
import app.model3.CartDbModel as CartItem
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CartProductDao(@JvmField val database: RoomDatabase) {
    // The statements CartProductDao_Impl (Room's generated implementation) runs.
    @JvmField val insertAdapter = InsertionAdapter(database, 0)
    @JvmField val deleteAdapter = EntityAdapter(database, 0)
    @JvmField val upsertAdapter = EntityAdapter(database, 1)
    @JvmField val clearAdapter = EntityAdapter(database, 2)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: List<CartItem>)

    @Query("DELETE FROM cart_products WHERE id = :id")
    abstract suspend fun removeCartItem(id: String)

    @Query("DELETE FROM cart_products")
    abstract suspend fun deleteAll()

    /**
     * Room re-emits whenever cart_products changes; rows with a count of zero or less never
     * appear.
     */
    @Query("SELECT * FROM cart_products WHERE countInCart>0")
    abstract fun observeCartProducts(): Flow<List<CartItem>>

    /**
     * Returns the cart products whose count is above zero.
     */
    @Query("SELECT * FROM cart_products WHERE countInCart>0")
    protected abstract suspend fun getCartProducts(): List<CartItem>

    /**
     * Sets the cart count of the product with the given id.
     */
    @Query("UPDATE cart_products SET countInCart=:count WHERE id=:id")
    abstract suspend fun updateCartProduct(
        id: String,
        count: String,
    )

    /**
     * Reads the cart products inside a transaction.
     */
    @Transaction
    open suspend fun runInTransaction() = getCartProducts()
}
