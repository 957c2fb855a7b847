// Bukkit API stand-in.
package org.bukkit;

/**
 * Only four of Bukkit's many codes.
 */
public enum ChatColor {
    BLUE, GREEN, RED, BOLD;

    @Override public String toString() { return "§" + "9acl".charAt(ordinal()); }
}
