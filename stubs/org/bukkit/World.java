// Bukkit API stand-in.
package org.bukkit;

public class World {
    /**
     * Ignores location; only instantiates type.
     */
    public <T> T spawn(Location location, Class<T> type) {
        System.out.println("spawned " + type.getSimpleName());
        try { return type.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
    }
}
