/*
 * Creates two n0_2 fields through e0.e_2.C, one from 0.0f and one from false, both with f0_2.e,
 * and then a collector built around this object. The collector is created last and receives this
 * instance through b_2, so both state fields are already set when it is built.
 */
package ui.swipe;

import G.Z;
import G.a0_2;

import e0.f0_2;
import e0.n0_2;

import kotlin.jvm.functions.Function0;

public final class ComposeState {

    public final n0_2 floatState;
    public final n0_2 boolState;
    public final C4.c_2 collector;
    /**
     * Both callbacks stay null until they are assigned from outside.
     */
    public Function0 onStart;
    public Function0 onStop;

    public ComposeState() {
        Float zero = 0.0f;
        f0_2 policy = f0_2.e;
        floatState = e0.e_2.C(zero, policy);
        boolState = e0.e_2.C(Boolean.FALSE, policy);
        io.ktor.utils.io.jvm.javaio.b_2 b = new io.ktor.utils.io.jvm.javaio.b_2(this, 4);
        Z ignored = a0_2.a;
        this.collector = new C4.c_2(b);
    }
}
