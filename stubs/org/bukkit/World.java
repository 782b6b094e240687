// Stand-in for Bukkit's World
package org.bukkit;

public class World
{
}
