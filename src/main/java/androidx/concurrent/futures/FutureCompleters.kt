package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture

// CallbackToFutureAdapter's parts under the short names the app's callers use.

/** The completer: its tag (a), its future (b), and the future told of a cancellation (c). */
class j_2 {
    @JvmField var a: Any? = null
    @JvmField var b: l? = null
    @JvmField var c: n_2? = null
}

/** Completes when the adapted future is cancelled. */
class n_2 : AbstractResolvableFuture<Void>()

/** The future handed out; d holds its result. */
class l private constructor(@JvmField val a: j_2, @JvmField val d: ResolvableFuture<Any?>) : ListenableFuture<Any?> by d {
    constructor(completer: j_2) : this(completer, ResolvableFuture.create())
}
