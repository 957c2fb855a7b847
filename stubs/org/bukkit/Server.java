// Stand-in for a server: starts the plugin, plays each typed line.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final JavaPlugin plugin;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> online = new HashMap<>();
    private boolean running = true;

    /**
     * Bukkit enables plugins through its own loader; here the constructor registers itself and
     * calls onEnable directly.
     */
    public Server(JavaPlugin plugin) {
        this.plugin = plugin;
        Bukkit.server = this;
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Exact lookup only, whereas Bukkit's getPlayer also matches a name prefix.
     */
    public Player getPlayer(String name) { return online.get(name); }
    public int broadcastMessage(String message) { System.out.println("[all] " + message); return online.size(); }
    public void shutdown() { running = false; }

    public boolean play(String line) {
        String[] words = line.split(" ");
        String name = words[0], action = words[words.length - 1];
        Player player = online.get(name);
        CommandSender sender = words.length > 1 ? player : System.out::println;
        if (action.equals("join")) {
            online.put(name, player = new Player(name));
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (sender == null) System.out.println(name + " is not online");
        else if (action.equals("move")) pluginManager.callEvent(new PlayerMoveEvent(player));
        else if (action.equals("death")) pluginManager.callEvent(new PlayerDeathEvent(player));
        else if (action.equals("quit")) pluginManager.callEvent(new PlayerQuitEvent(online.remove(name)));
        else if (action.equals("op")) player.setOp(true);
        else if (action.startsWith("/") && !plugin.onCommand(sender, new Command(), action.substring(1), new String[0]))
            System.out.println(action);
        return running;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server((JavaPlugin) Class.forName(args[0]).newInstance());
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine() && server.play(in.nextLine())) { }
    }
}
