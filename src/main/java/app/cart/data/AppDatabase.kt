package app.cart.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.model3.CartDbModel
import app.model3.WishlistDbModel

/**
 * The app's local database: the cart rows (cart_products) and the wishlist rows (wishlist_products).
 * AppDatabase_Impl is Room's generated implementation, written out (the annotation processor does not run).
 */
@Database(entities = [CartDbModel::class, WishlistDbModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartProductDao(): CartProductDao

    abstract fun wishlistDao(): WishlistDao

    companion object {
        const val NAME = "app_database"

        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME).build()
    }
}
