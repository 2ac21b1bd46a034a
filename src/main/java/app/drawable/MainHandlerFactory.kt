/*
 * Singleton function object that builds a new Handler bound to the main looper on each call.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
