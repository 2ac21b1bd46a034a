/*
 * A single shared content object whose a() reports zero and whose string form names it empty.
 */
package cg;

import app.http.body.e_2;

/**
 * Empty content
 */
public final class c_2 extends e_2
{
    public static final c_2 instance = new c_2();

    @Override
    public final Long a()
    {
        // The result is a boxed zero, never null.
        return 0L;
    }

    @Override
    public final String toString()
    {
        return "EmptyContent";
    }
}
