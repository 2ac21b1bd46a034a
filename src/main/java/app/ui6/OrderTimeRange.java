/*
 * Filter choices for an order list, each pairing a first string (getParam) with display text
 * (getValue): five status filters, a last-30-days range, and four year buckets computed from the
 * calendar year when the enum class initializes.
 */
package app.ui6;

import java.util.Calendar;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderTimeRange {
    PROCESSING("processing", "Processing"),
    ONTHEWAY("On_the_way", "On the way"),
    DELIVERED("Delivered", "Delivered"),
    CANCELLED("Canceled", "Cancelled"),
    RETURNED("Returned", "Returned"),
    LAST30DAYS("Last 30 days", "Last 30 days"),
    /**
     * The year constants hold the year at class load, not the years in their names; for example,
     * in 2026 this is "2026" and the next two are "2025" and "2024". getCurrentYear reads no
     * static field, so calling it while the constants are built works.
     */
    TWENTYTWENTYTHREE(getCurrentYear(), getCurrentYear()),
    TWENTYTWENTYTWO(String.valueOf(Integer.parseInt(getCurrentYear()) - 1), String.valueOf(Integer.parseInt(getCurrentYear()) - 1)),
    TWENTYTWENTYONE(String.valueOf(Integer.parseInt(getCurrentYear()) - 2), String.valueOf(Integer.parseInt(getCurrentYear()) - 2)),
    /**
     * OLDER sends the year three back, e.g. "2023" in 2026, but shows "Older".
     */
    OLDER(String.valueOf(Integer.parseInt(getCurrentYear()) - 3), "Older");

    private static final EnumEntries<OrderTimeRange> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String param;

    @NotNull
    private final String value;

    OrderTimeRange(String param, String value) {
        this.param = param;
        this.value = value;
    }

    @NotNull
    public static EnumEntries<OrderTimeRange> getEntries() {
        return entries;
    }

    @NotNull
    public final String getParam() {
        return this.param;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /** The current calendar year as text, e.g. "2026". */
    private static String getCurrentYear() {
        // Calendar.getInstance uses the default time zone, so around new year the value follows
        // local time.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
