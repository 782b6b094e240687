// Stand-in for Bukkit's Player
package org.bukkit.entity;

import java.io.File;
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
    public boolean hasPlayedBefore()
    {
        return new File("world/playerdata/"+name+".dat").exists();
    }
    public void sendMessage(String message)
    {
        // This prints to standard output with a name tag instead of messaging the client.
        System.out.println("["+name+"] "+message);
    }
}
