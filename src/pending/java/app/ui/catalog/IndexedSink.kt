package app.ui.catalog

import N0.w_2
import e0.k0_2

// Writes one half of a packed size (low or high 32 bits) into the given int state.
class IndexedSink(val sink: k0_2, val kind: Int) : Function1<Any?, Unit> {

    /**
     * density is accepted but never stored or read.
     */
    constructor(density: l1.b_2, sink: k0_2, kind: Int) : this(sink, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 2 keep the low 32 bits and the others shift out the high ones; e.g.
            // 0x0000000A_00000014 gives 20 here and 10 under kind 1.
            0 -> sink.i(((value as w_2).o() and 0xFFFFFFFFL).toInt())
            1 -> sink.i(((value as w_2).o() shr 32).toInt())
            2 -> sink.i(((value as w_2).o() and 0xFFFFFFFFL).toInt())
            else -> sink.i(((value as l1.j_2).a shr 32).toInt())
        }
    }
}
