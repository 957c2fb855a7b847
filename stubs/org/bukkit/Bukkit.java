// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
    /**
     * Only stops the line loop here.
     */
    public static void shutdown() { server.shutdown(); }
}
