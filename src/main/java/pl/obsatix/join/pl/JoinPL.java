/*
 * Enables the plug-in: saves the default config, fetches Vault's Permission and Chat services into
 * public fields, and registers JoinListener with this plug-in.
 */
package pl.obsatix.join.pl;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinPL extends JavaPlugin
{
    public Permission perms;
    public Chat chat;
    public void onEnable()
    {
        saveDefaultConfig();
        // Bukkit's load gives null when no provider is registered, which leaves the field null.
        perms=getServer().getServicesManager().load(Permission.class);
        chat=getServer().getServicesManager().load(Chat.class);
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
    }
}
