/*
 * Immutable holder that groups a source configuration with an encoder and a decoder passed in at
 * construction; no checks are made on them.
 */
package app.serialization;

public final class CodecConfig {
    public final hg.i_2 sourceConfig;
    public final eg.d_2 encoder;
    public final eg.e_2 decoder;

    public CodecConfig(hg.i_2 sourceConfig, eg.d_2 encoder, eg.e_2 decoder) {
        this.sourceConfig = sourceConfig;
        this.encoder = encoder;
        this.decoder = decoder;
    }
}
