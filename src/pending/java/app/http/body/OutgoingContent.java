/*
 * Base for outgoing bodies: content type and headers default to null, trailers default to g_2.c,
 * and size is left to subclasses.
 */
package app.http.body;

import eg.g_2;
import eg.m;
import eg.w_2;

public abstract class OutgoingContent {
    public eg.d_2 getContentType() { return null; }

    public m getTrailers() { return g_2.c; }

    public w_2 getHeaders() { return null; }

    public abstract Long getSize();
}
