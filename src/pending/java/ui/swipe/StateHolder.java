/*
 * Holds one mutable n0_2 reference, which is null until assigned.
 */
package ui.swipe;

import e0.n0_2;

public final class StateHolder {
    public n0_2 state;
}
