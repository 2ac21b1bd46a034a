package api.result;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {

    /**
     * Always returns the same serializer instance.
     */
    @NotNull
    public final KSerializer serializer() { return ErrorResponseSerializer.INSTANCE;
    }
}
