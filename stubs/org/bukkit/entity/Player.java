// Bukkit API stand-in: keeps its state, prints what happens to it.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private String displayName;
    private double health = 20;
    private boolean op;

    public Player(String name) { this.name = name; displayName = name; }
    private void print(String what) { System.out.println(name + " " + what); }
    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; print("display name: " + name); }
    public double getHealth() { return health; }
    /**
     * Fixed at 20 here; Bukkit's maximum can be changed.
     */
    public double getMaxHealth() { return 20; }
    /**
     * Rejects only values above the maximum; Bukkit also rejects negative health.
     */
    public void setHealth(double health) { if (health > getMaxHealth()) throw new IllegalArgumentException("health: " + health); this.health = health; print("health: " + health); }
    public void setFoodLevel(int food) { print("food: " + food); }
    public void setFireTicks(int ticks) { print("fire ticks: " + ticks); }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public World getWorld() { return new World(); }
    public Location getLocation() { return new Location(); }
    public Location getEyeLocation() { return new Location(); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { print("hears " + sound); }
    public void kickPlayer(String reason) { print("kicked: " + reason); Bukkit.getServer().play(name + " quit"); }
    public void sendMessage(String message) { print("gets: " + message); }
}
