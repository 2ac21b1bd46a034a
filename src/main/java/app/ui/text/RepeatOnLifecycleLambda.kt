package app.ui.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Function to collect the provided flow and execute the given lambda.
 * Collection runs on the immediate main dispatcher while the lifecycle is at least STARTED.
 *
 * @receiver The lifecycle owner to manage the lifecycle of the function call.
 * @param flow The flow that emits values to be collected.
 * @param block The function that will be executed on the collected values.
 */


suspend fun LifecycleOwner.RepeatOnLifecycleLambda(
    flow: Flow<Any?>,
    block: (value: Any?) -> Unit
) {
    // Collection is cancelled below STARTED and restarts anew on the next start; this call
    // suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Immediate skips a re-dispatch when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            flow.collect(FunctionFlowCollector(block))
        }
    }
}
