/*
 * Immutable value holding four notification on/off flags, with equality, hashing and text output
 * all based on those flags. Two models are equal exactly when all four flags match.
 */
package app.account.model;


public final class NotificationUserModel {
    public final boolean isAnnouncementsNotificationEnabled;
    public final boolean isFeedbackResponseNotificationEnabled;
    public final boolean isOrderNotificationEnabled;
    public final boolean isRewardExpiryNotificationEnabled;

    /**
     * Arguments come in a different order from the field declarations: order, announcements,
     * reward expiry, then feedback response; positional callers must follow this order.
     */
    public NotificationUserModel(boolean isOrderNotificationEnabled, boolean isAnnouncementsNotificationEnabled, boolean isRewardExpiryNotificationEnabled, boolean isFeedbackResponseNotificationEnabled) {
        this.isOrderNotificationEnabled = isOrderNotificationEnabled;
        this.isAnnouncementsNotificationEnabled = isAnnouncementsNotificationEnabled;
        this.isRewardExpiryNotificationEnabled = isRewardExpiryNotificationEnabled;
        this.isFeedbackResponseNotificationEnabled = isFeedbackResponseNotificationEnabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationUserModel)) {
            return false;
        }
        NotificationUserModel notificationUserModel = (NotificationUserModel) obj;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.isOrderNotificationEnabled != notificationUserModel.isOrderNotificationEnabled) {
            return false;
        }
        if (this.isAnnouncementsNotificationEnabled != notificationUserModel.isAnnouncementsNotificationEnabled) {
            return false;
        }
        if (this.isRewardExpiryNotificationEnabled != notificationUserModel.isRewardExpiryNotificationEnabled) {
            return false;
        }
        return this.isFeedbackResponseNotificationEnabled == notificationUserModel.isFeedbackResponseNotificationEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the flags in constructor order with factor 31, using Boolean.hashCode (1231 for
        // true, 1237 for false); with all four false the result is
        // ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        return Boolean.hashCode(this.isFeedbackResponseNotificationEnabled) + ((Boolean.hashCode(this.isOrderNotificationEnabled) * 31 + Boolean.hashCode(this.isAnnouncementsNotificationEnabled)) * 31 + Boolean.hashCode(this.isRewardExpiryNotificationEnabled)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields are printed in constructor order, ending with a closing parenthesis.
        StringBuilder sb = new StringBuilder("NotificationUserModel(isOrderNotificationEnabled=");
        sb.append(this.isOrderNotificationEnabled);
        sb.append(", isAnnouncementsNotificationEnabled=");
        sb.append(this.isAnnouncementsNotificationEnabled);
        sb.append(", isRewardExpiryNotificationEnabled=");
        sb.append(this.isRewardExpiryNotificationEnabled);
        sb.append(", isFeedbackResponseNotificationEnabled=");
        return sb.append(this.isFeedbackResponseNotificationEnabled).append(')').toString();
    }
}
