/*
 * Outgoing body whose content subclasses expose through getChannel.
 */
package app.http.body;

import io.ktor.utils.io.s_2;

public abstract class ChannelBody extends OutgoingContent {
    public abstract s_2 getChannel();
}
