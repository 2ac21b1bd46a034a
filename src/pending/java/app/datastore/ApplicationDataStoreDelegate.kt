/*
 * Creates one store on the first read of this delegated property and returns that cached store on
 * every later read, from any Context. Construction resolves the application context, obtains
 * migrations, builds storage from a producer bound to that context and this delegate, picks a
 * corruption handler, and wraps the assembled store twice before publishing it.
 */
package app.datastore

import R.c0_2
import Rg.K_2
import android.content.Context
import androidx.fragment.app.e0_2
import pickup.q_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ApplicationDataStoreDelegate(
    val name: String,
    val corruptionHandler: c0_2?,
    val produceMigrations: Function1<Context, List<Any?>>,
    val scope: K_2
) : ReadOnlyProperty<Context, k2.d_2> {
    val lock = Any()

    /**
     * Volatile so the unlocked fast-path read sees a fully built instance.
     */
    @Volatile
    var instance: k2.d_2? = null

    // Lazily builds the store once, guarded by double-checked locking.
    override fun getValue(thisRef: Context, property: KProperty<*>): k2.d_2 {
        return instance ?: synchronized(lock) {
            // Rechecked under the lock: another thread may have created it while this one waited.
            if (instance == null) {
                val applicationContext: Context = thisRef.applicationContext
                val handler: g2.c_2? = corruptionHandler
                val migrations = produceMigrations.invoke(applicationContext)
                val intermediate = scope
                val fileProducer = c0.s_2(15, applicationContext, this)
                val storage = i2.f_2(Bh.s_2.a, q_2(fileProducer, 14))
                val resolvedHandler: g2.c_2 = handler ?: e0_2(8)
                val initializers = qf.a_2.g(g2.e_2(migrations, null))
                val store = g2.Q_2(storage, initializers, resolvedHandler, intermediate)
                val wrapped = k2.d_2(store)
                instance = k2.d_2(wrapped)
            }
            instance!!
        }
    }
}
