/*
 * Immutable value carrying one installation id, and equality, hash and text all come from that id
 * alone.
 */
package app.cart2;

public final class ChangeInstallation extends OtpVerifyCoroutine
{
    public final int installationId;
    
    public ChangeInstallation(final int installationId) {
        this.installationId = installationId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two instances with id 5 are equal, while null or any other class fails the instanceof
        // check and gives false.
        return this == o || (o instanceof ChangeInstallation && this.installationId == ((ChangeInstallation)o).installationId);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.installationId);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("ChangeInstallation(id=").append(this.installationId).append(')').toString();
    }
}
