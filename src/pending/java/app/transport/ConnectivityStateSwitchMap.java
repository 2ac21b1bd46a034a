/*
 * Lookup table from an Ef.u_2 ordinal to case numbers 1 to 4, for switching over that enum.
 */
package app.transport;

public abstract class ConnectivityStateSwitchMap {
    /**
     * Sized to all constants. Those not listed, such as SHUTDOWN, stay 0 and fall to a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$Ef$u_2 = new int[Ef.u_2.values().length];

    static {
        try {
            // Each slot sits in its own try, so a missing constant leaves the other entries
            // intact.
            $SwitchMap$Ef$u_2[Ef.u_2.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Ef$u_2[Ef.u_2.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Ef$u_2[Ef.u_2.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$Ef$u_2[Ef.u_2.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
