// Stand-in for Vault's Permission, reading vault.yml
package net.milkbowl.vault.permission;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Permission
{
    FileConfiguration vault=new FileConfiguration("vault.yml");
    public String getPrimaryGroup(World world, String player)
    {
        // The world is ignored here; Vault passes it so a backend can give a group per world.
        return vault.getString("groups."+player);
    }
    public String getPrimaryGroup(Player player)
    {
        return getPrimaryGroup(player.getWorld(), player.getName());
    }
    public boolean playerHas(Player player, String node)
    {
        return vault.getBoolean("perms."+player.getName()+"."+node);
    }
}
