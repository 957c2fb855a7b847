// Bukkit API stand-in.
package org.bukkit;

public enum Sound { ORB_PICKUP, EXPLODE, CHICKEN_EGG_POP, LEVEL_UP }
