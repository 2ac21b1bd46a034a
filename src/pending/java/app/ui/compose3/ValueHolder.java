/*
 * Wraps a fixed boolean as an e0.e1_2 value. getValue returns the stored flag, boxed as a Boolean.
 */
package app.ui.compose3;

import e0.e1_2;

public final class ValueHolder implements e1_2 {
    public final boolean value;

    public ValueHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

}
