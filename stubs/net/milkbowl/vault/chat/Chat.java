// Stand-in for Vault's Chat, reading vault.yml
package net.milkbowl.vault.chat;

import java.util.Objects;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class Chat
{
    FileConfiguration vault=new FileConfiguration("vault.yml");
    public String getGroupPrefix(World world, String group)
    {
        // The world is ignored here; Vault passes it so a backend can answer per world.
        return Objects.toString(vault.getString("prefix."+group), "");
    }
    public String getGroupSuffix(World world, String group)
    {
        return Objects.toString(vault.getString("suffix."+group), "");
    }
}
