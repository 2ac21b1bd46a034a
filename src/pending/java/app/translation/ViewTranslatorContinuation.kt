/*
 * Holds the suspended state of TranslationOwner.translate, so each resume re-enters translate with
 * this same object and its saved fields.
 */
package app.translation

import app.channels.ChannelCursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewTranslatorContinuation(
    @JvmField val owner: TranslationOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var translator: TranslationOwner? = null
    @JvmField var collector: ChannelCursor? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /**
     * Stores the resumed value and sets label's sign bit; for example, label 1 becomes
     * -2147483647.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.translate(this)
    }
}
