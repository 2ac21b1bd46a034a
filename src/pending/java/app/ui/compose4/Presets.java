/*
 * Creates two ComposableLambda instances once at class load, each wrapping a ContentSlotLambda
 * instance with its own fixed integer key and a false flag, and exposes them as shared constants.
 */
package app.ui.compose4;

import app.nav.ComposableLambda;

public abstract class Presets {
    public static final ComposableLambda colorPreset;
    public static final ComposableLambda sizePreset;

    static {
        ComposableLambda composableLambda = new ComposableLambda(1149429203, false, ContentSlotLambda.contentInstance);
        sizePreset = composableLambda;
        colorPreset = new ComposableLambda(-1696882461, false, ContentSlotLambda.previewInstance);
    }
}
