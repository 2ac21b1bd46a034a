/*
 * Outgoing body whose content comes from running a stored two-argument block against a channel the
 * caller supplies. The content type is fixed at construction, while headers and size are always
 * null. writeTo is the only place the block runs, and it follows the Kotlin suspend-call
 * convention.
 */
package app.http.body;

import eg.w_2;

import ig.i_2;

import io.ktor.utils.io.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SuspendBody extends OutgoingContent {
    public final Function2 block;
    public final eg.d_2 contentType;
    public final w_2 headers;
    public final Long size;

    public SuspendBody(i_2 block, eg.d_2 contentType) {
        this.block = block;
        this.contentType = contentType;
        this.headers = null;
        this.size = null;
    }

    @Override
    public Long getSize() { return this.size; }

    @Override
    public eg.d_2 getContentType() { return this.contentType;
    }

    @Override
    public w_2 getHeaders() { return this.headers; }

    /**
     * Runs the block with the channel and continuation. If the block suspends, the
     * COROUTINE_SUSPENDED marker is returned so the caller resumes later. Otherwise any result is
     * replaced by Unit.a.
     */
    public Object writeTo(p_2 channel, Continuation continuation) {
        Object result = this.block.invoke(channel, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
