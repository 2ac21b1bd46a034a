/*
 * Returns the shared ErrorResponseSerializer instance on every call to serializer.
 */
package api.result;

import dh.a_2;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {

    @NotNull
    public final a_2 serializer() { return ErrorResponseSerializer.INSTANCE;
    }
}
