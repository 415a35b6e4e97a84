/*
 * Callback interface that receives one text message per onMessage call.
 */
package app.listeners;

public interface MessageListener {
    void onMessage(String messgae);
}
