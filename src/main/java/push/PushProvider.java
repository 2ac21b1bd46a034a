/*
 * Push services with fixed integer codes; getValue returns that code, which differs from the
 * ordinal.
 */
package push;

public enum PushProvider {
    Fire(2),
    Android(1),
    Huawei(13);

    private final int value;

    PushProvider(int value) {
        this.value = value;
    }
    public final int getValue() {
        return value;
    }
}
