package app.trade.callback;

import org.java_websocket.handshake.ServerHandshake;

/**
 * Interface for handling the socket client responses.
 */
public interface TicksSocketCallback {

    /**
     * Called when the connection has been opened.
     *
     * @param serverHandshake The handshake of the server.
     */
    void onOpen(ServerHandshake serverHandshake);

    /**
     * Called with a received message.
     *
     * @param message The message received.
     */
    void onMessage(String message);

    /**
     * Called when the connection has been closed.
     *
     * @param code   The close code.
     * @param reason The close reason.
     * @param remote Whether the remote side closed the connection.
     */
    void onClose(int code, String reason, boolean remote);

    /**
     * Called with an exception raised by the client.
     *
     * @param exception The exception thrown.
     */
    void onError(Exception exception);
}
