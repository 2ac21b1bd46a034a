package app.ui.callbacks

import androidx.concurrent.futures.j_2
import kotlinx.coroutines.Deferred

/** Completes the completer's future with the deferred's outcome once it finishes (kind 27). */
fun DispatchLambda(kind: Int, completer: j_2, deferred: Deferred<*>): (Throwable?) -> Unit = { cause ->
    val future = completer.b!!
    when (cause) {
        null -> future.d.set(deferred.getCompleted())
        is kotlinx.coroutines.CancellationException -> future.d.cancel(false)
        else -> future.d.setException(cause)
    }
}
