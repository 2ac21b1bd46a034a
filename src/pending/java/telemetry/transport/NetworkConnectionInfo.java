/*
 * Immutable pairing of a network type and a mobile subtype, either of which may be null. Equality,
 * hashing and text are all built from these two fields, in the same order.
 */
package telemetry.transport;

public final class NetworkConnectionInfo extends NetworkInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfo) {
            NetworkConnectionInfo other = (NetworkConnectionInfo) obj;
            // Each field matches when both sides are null or when equals on this side returns
            // true.
            return (this.networkType == null ? other.networkType == null : this.networkType.equals(other.networkType))
                    && (this.mobileSubtype == null ? other.mobileSubtype == null : this.mobileSubtype.equals(other.mobileSubtype));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType type = this.networkType;
        int subtypeHash = 0;
        // Uses the same XOR-and-multiply pattern as the other transport values: the type hash is
        // XORed with 1000003, multiplied by 1000003, and then XORed with the subtype hash. With
        // both fields null the result is 1000003 * 1000003 in wrapping int arithmetic.
        int typeHash = (type == null ? 0 : type.hashCode()) ^ 1000003;
        MobileSubtype subtype = this.mobileSubtype;
        if (subtype != null) {
            subtypeHash = subtype.hashCode();
        }

        return typeHash * 1000003 ^ subtypeHash;
    }

    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
