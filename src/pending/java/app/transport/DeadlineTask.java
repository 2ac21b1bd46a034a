/*
 * Runnable that ends a call when its deadline has passed, closing the call's stream with a
 * readable message that gives the signed deadline in seconds and nanoseconds.
 */
package app.transport;

import Ef.A0_2;
import app.actions.HeaderSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeadlineTask implements Runnable {
    public final PlainTextItem call;
    public final long deadlineNanos;

    public DeadlineTask(PlainTextItem clientCallImpl, long j) {
        this.call = clientCallImpl;
        this.deadlineNanos = j;
    }

    @Override
    public final void run() {
        HeaderSet insight = new HeaderSet(2);
        // The same HeaderSet is handed to the stream before the message is built and is later
        // appended to that message, so whatever the stream writes into it shows up in the text.
        this.call.stream.setCause(insight);
        long deadline = this.deadlineNanos;
        long abs = Math.abs(deadline);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Splits the magnitude into whole seconds and leftover nanos. For -1500000000 this gives 1
        // second and 500000000 nanos.
        long seconds = abs / timeUnit.toNanos(1L);
        long absDeadline = Math.abs(deadline);
        long nanos = absDeadline % timeUnit.toNanos(1L);
        StringBuilder sb = new StringBuilder("deadline exceeded after ");
        // The sign is written separately because both parts were taken from the absolute value.
        // The example above reads "-1.500000000s. ".
        if (deadline < 0) {
            sb.append('-');
        }
        sb.append(seconds);
        // %09d keeps the nine-digit fraction, so 5000 nanos print as .000005000. Locale.US keeps
        // the digits ASCII.
        sb.append(String.format(Locale.US, ".%09d", Long.valueOf(nanos)));
        sb.append("s. ");
        sb.append(insight);
        // A0_2.h.a turns the finished message into the value passed to close.
        this.call.stream.close(A0_2.h.a(sb.toString()));
    }
}
