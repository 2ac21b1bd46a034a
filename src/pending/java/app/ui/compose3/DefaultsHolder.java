package app.ui.compose3;

import Rg.J0_2;
import Rg.c0_2;

import Wg.p_2;
import Yg.f_2;

public abstract class DefaultsHolder {

    /**
     * Assigned once during class initialization and never changed afterwards.
     */
    public static final J0_2 defaultDispatcher;

    static {
        // read only so that c0_2 is initialized first
        f_2 initialized = c0_2.a;
        defaultDispatcher = p_2.a;
    }
}
