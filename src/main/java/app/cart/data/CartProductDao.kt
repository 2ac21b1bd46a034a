package app.cart.data

import androidx.room.Dao
import app.model3.CartDbModel as CartItem
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CartProductDao {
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
    protected abstract suspend fun updateCartProduct(
        id: String,
        count: String,
    )

    /**
     * Reads the cart products inside a transaction.
     */
    @Transaction
    open suspend fun runInTransaction() = getCartProducts()
}
