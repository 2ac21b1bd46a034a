/*
 * Hands out the shared ModelSerializer.INSTANCE, and every call returns that same object.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final dh.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
