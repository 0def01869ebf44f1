// Stand-in for the Bukkit API: the stand-in world names no material.
package org.bukkit;

public enum Material {
}
