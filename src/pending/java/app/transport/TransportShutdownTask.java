/*
 * Runnable with two shutdown modes for a PasswordErrorLambda, chosen by variant. Variant 0 runs a
 * graceful shutdown once: it records the status, clears the load balancer and name resolver, marks
 * the state SHUTDOWN, cancels any streams, and shuts down the saved components with the same
 * status. Any other variant calls shutdownNow on every subchannel.
 */
package app.transport;

import Ef.A0_2;
import Ef.u_2;
import app.bridge.ContentRepository;
import java.util.ArrayList;
import java.util.Iterator;

public final class TransportShutdownTask implements Runnable {
    public final int variant;
    public final A0_2 status;
    public final PasswordErrorLambda transport;

    public TransportShutdownTask(PasswordErrorLambda oauth2BearerLambda, A0_2 status, int i) {
        this.variant = i;
        this.transport = oauth2BearerLambda;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Acts only if the state is not already SHUTDOWN, so a second run with variant 0
                // does nothing.
                if (this.transport.stateHolder.state != u_2.SHUTDOWN) {
                    PasswordErrorLambda oauth2BearerLambda = this.transport;
                    oauth2BearerLambda.shutdownStatus = this.status;

                    // The load balancer and name resolver are saved to locals before their fields
                    // are cleared, so the fields are already null when these objects are shut down
                    // at the end.
                    BrandWarrantyAdapter loadBalancer = oauth2BearerLambda.loadBalancer;
                    BrandWarrantyAdapter nameResolver = this.transport.nameResolver;

                    this.transport.loadBalancer = null;
                    this.transport.nameResolver = null;

                    oauth2BearerLambda = this.transport;
                    // State becomes SHUTDOWN before any stream is cancelled or any component shut
                    // down, so later runs see it and skip this branch.
                    PasswordErrorLambda.updateState(oauth2BearerLambda, u_2.SHUTDOWN);

                    this.transport.channelTracer.flush();

                    // Only when no subchannels remain is a TransportTask with variant 2 queued on
                    // the serializing executor.
                    if (this.transport.subchannels.isEmpty()) {
                        oauth2BearerLambda = this.transport;
                        TransportTask shutdownTask = new TransportTask(oauth2BearerLambda, 2);
                        oauth2BearerLambda.serializingExecutor.execute(shutdownTask);
                    }

                    oauth2BearerLambda = this.transport;
                    // drain is called right after the optional queueing above, with the state
                    // already SHUTDOWN.
                    oauth2BearerLambda.serializingExecutor.drain();

                    // The stream is cancelled before its field and listener are nulled, and the
                    // null check lets repeated or partial setups pass.
                    ContentRepository transportStream = oauth2BearerLambda.transportStream;
                    if (transportStream != null) {
                        transportStream.cancel();
                        oauth2BearerLambda.transportStream = null;
                        oauth2BearerLambda.transportListener = null;
                    }

                    // The client listener is told of shutdown with this task's status before both
                    // references are dropped.
                    ContentRepository clientStream = oauth2BearerLambda.clientStream;
                    if (clientStream != null) {
                        clientStream.cancel();
                        oauth2BearerLambda.clientListener.shutdown(status);
                        oauth2BearerLambda.clientStream = null;
                        oauth2BearerLambda.clientListener = null;
                    }

                    // Uses the locals saved earlier, because the fields were already set to null.
                    if (loadBalancer != null) {
                        loadBalancer.shutdown(status);
                    }

                    if (nameResolver != null) {
                        nameResolver.shutdown(status);
                    }
                }
                return;
            // Iterates a copy of subchannels, so the loop does not depend on changes made to that
            // collection during the shutdownNow calls.
            default:
                Iterator iterator = new ArrayList(this.transport.subchannels).iterator();
                while (iterator.hasNext()) {
                    BrandWarrantyAdapter subchannel = (BrandWarrantyAdapter) iterator.next();
                    subchannel.shutdownNow(this.status);
                }
                return;
        }
    }
}
