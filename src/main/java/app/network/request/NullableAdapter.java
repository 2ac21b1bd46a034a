/*
 * Two shared instances built the same way; they can be told apart only by identity.
 */
package app.network.request;

import com.bumptech.glide.c_2;

public final class NullableAdapter extends c_2 {
    public static final NullableAdapter ADAPTER_NULLABLE = new NullableAdapter();
    public static final NullableAdapter ADAPTER_NON_NULL = new NullableAdapter();
}
