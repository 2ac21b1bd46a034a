/*
 * Contract with two calls: report whether connected, and shut down.
 */
package app.session;

public interface Connection
{
    boolean isConnected();
    
    void shutdown();
}
