/*
 * Drives Plugin_2 through Server by playing lines of the form "name action", then checks the
 * plugin's players count and partida flag and the players' display names and health.
 */
package Plugin.main;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.junit.Test;

public class Plugin_2Test {
    private final Plugin_2 plugin = new Plugin_2();
    private final Server server = new Server(plugin);

    private void play(String... lines) {
        for (String line : lines) server.play(line);
    }

    @Test public void join() {
        for (int i = 1; i <= 9; i++) play("P" + i + " join");
        assertEquals(0, plugin.players);
        // Null means Late left the online map, which happens only on a quit line, such as the one
        // kickPlayer plays.
        play("Late join");
        assertNull(server.getPlayer("Late"));
    }

    @Test public void move() {
        play("A join", "A move");
        assertEquals("§cA", server.getPlayer("A").getDisplayName());
        // Two moves during a match are expected to bring 19.95 back to exactly 20; setHealth
        // throws above 20.
        server.getPlayer("A").setHealth(19.95);
        plugin.partida = true;
        play("A move", "A move");
        assertEquals(20, server.getPlayer("A").getHealth(), 1e-9);
    }

    @Test public void death() {
        play("A join");
        // play returns false only after shutdown was called, so a death during a match is expected
        // to stop the server.
        assertTrue(server.play("A death"));
        plugin.partida = true;
        assertFalse(server.play("A death"));
    }

    @Test public void quit() {
        play("A join", "B join", "A quit");
        assertEquals(1, plugin.players);
    }

    @Test public void set8() {
        play("A join", "A /set8");
        assertEquals(1, plugin.players);
        // The op line sets the flag, so /set8 is expected to work only for an op.
        play("A op", "A /set8");
        assertEquals(8, plugin.players);
    }
}
