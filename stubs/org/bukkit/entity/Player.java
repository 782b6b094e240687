// Stand-in for Bukkit's Player
package org.bukkit.entity;

import org.bukkit.World;

public class Player
{
    String name;
    public Player(String name)
    {
        this.name=name;
    }
    public String getName()
    {
        return name;
    }
    public World getWorld()
    {
        return new World();
    }
    public void sendMessage(String message)
    {
        System.out.println("["+name+"] "+message);
    }
}
