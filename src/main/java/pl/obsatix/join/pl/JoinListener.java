/*
 * Sets the server's join and quit messages from the plugin's configuration: each template has
 * %gracz% replaced by the player's name, optionally wrapped in the primary group's prefix and
 * suffix, and & colour codes rewritten as § codes. First-time players get a configured join
 * message, a server-wide broadcast and a private message. Returning players get a per-group
 * welcome from Groups.<group> when one exists, otherwise the default. Holders of joinmessage.sj or
 * joinmessage.sq get an empty join or quit message.
 */
package pl.obsatix.join.pl;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener
{
    /**
     * Static, so every listener instance shares it, and each new listener overwrites it; handlers
     * read the plugin's config and its perms and chat handles through it.
     */
    public static JoinPL plugin;
    public JoinListener(JoinPL instance)
    {
       plugin=instance;
    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        Player p=event.getPlayer();
        FileConfiguration config=plugin.getConfig();
        String pname=p.getName();
        String prefix="";
        String suffix="";
        // The prefix and suffix toggles are independent; with both false, pname stays the bare
        // player name.
        if(config.getBoolean("Przedrostek"))
        {
            String group = plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
            prefix=plugin.chat.getGroupPrefix(p.getWorld(), group);
        }
        if(config.getBoolean("SuffixGrup"))
        {
            String group=plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
            suffix=plugin.chat.getGroupSuffix(p.getWorld(), group);
        }
        // Example: prefix "&c[VIP] ", name "Steve", suffix "" gives "&c[VIP] Steve".
        pname=prefix.concat(pname.concat(suffix));
        pname.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
        // The regex matches & followed by a digit or a letter in a-f, k-o or r, in either case,
        // and swaps the & for §, so "&aWitaj" becomes "§aWitaj" while "&z" is left as is.
        String Join=config.getString("Wiadomosc-Powitalna");
        Join=Join.replace("%gracz%", pname);
        Join=Join.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
        // All three new-player templates are built on every join, though only the first-time
        // branch sends them.
        String NewJoin=config.getString("Nowy-Gracz");
        NewJoin=NewJoin.replace("%gracz%", pname);
        NewJoin=NewJoin.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
        String NewJoinBC=config.getString("Nowy-GraczBR");
        NewJoinBC=NewJoinBC.replace("%gracz%", pname);
        NewJoinBC=NewJoinBC.replaceAll("&((?i)[0-9a-fk-or])","§$1");
        String NewJoinPM=config.getString("Nowy-GraczPW");
        NewJoinPM=NewJoinPM.replace("%gracz%",pname);
        NewJoinPM=NewJoinPM.replaceAll("&((?i)[0-9a-fk-or])","§$1");
        ChatColor.translateAlternateColorCodes('&', Join);
        ChatColor.translateAlternateColorCodes('&', NewJoin);
        ChatColor.translateAlternateColorCodes('&', NewJoinBC);
        ChatColor.translateAlternateColorCodes('&', NewJoinPM);
        // No saved player data means this is the player's first join
        if(!p.hasPlayedBefore())
        {
            // NewJoin replaces the normal join line, NewJoinBC goes to everyone online, and
            // NewJoinPM goes only to the joining player.
            event.setJoinMessage(NewJoin);
            plugin.getServer().broadcastMessage(NewJoinBC);
            p.sendMessage(NewJoinPM);
        }
        else
        {
            String group=plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
            // For group "admin" the key checked is "Groups.admin.Wiadomosc-Powitalna".
            if(config.contains("Groups."+group+".Wiadomosc-Powitalna"))
            {
                String message=config.getString("Groups."+group+".Wiadomosc-Powitalna");
                message=message.replace("%gracz%", pname);
                message=message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
                // Whichever message is chosen, holders of joinmessage.sj get an empty string
                // instead.
                if(!plugin.perms.playerHas(p, "joinmessage.sj"))
                    event.setJoinMessage(message);
                else 
                    event.setJoinMessage("");
            }
            else if(!plugin.perms.playerHas(p, "joinmessage.sj"))
                event.setJoinMessage(Join);
            else 
                event.setJoinMessage("");
        }
    }
    /**
     * Follows the join handler but has no first-time branch, and looks up the group from the
     * player alone.
     */
    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent event)
    {
        Player p=event.getPlayer();
        FileConfiguration config=plugin.getConfig();
        String prefix="";
        String suffix="";
        String pname=p.getName();
        if(config.getBoolean("Przedrostek"))
        {
            String group=plugin.perms.getPrimaryGroup(p);
            prefix=plugin.chat.getGroupPrefix(p.getWorld(), group);
        }
        if(config.getBoolean("SuffixGrup"))
        {
            String group=plugin.perms.getPrimaryGroup(p);
            suffix=plugin.chat.getGroupSuffix(p.getWorld(), group);
        }
        pname=prefix.concat(pname.concat(suffix));
        pname.replaceAll("&((?i)[0-9a-fk-or])","§$1");
        // Looked up regardless of the prefix and suffix toggles, since it selects the per-group
        // farewell.
        String group=plugin.perms.getPrimaryGroup(p);
        if(config.contains("Groups."+group+".Wiadomosc-Pozegnalna"))
        {
            String message=config.getString("Groups."+group+".Wiadomosc-Pozegnalna");
            message=message.replace("%gracz%", pname);
            message=message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
            if(!plugin.perms.playerHas(p, "joinmessage.sq"))
                event.setQuitMessage(message);
            else
                event.setQuitMessage("");
        }    
        else
        {
            // Used when no farewell is configured for the player's group.
            String message=config.getString("Wiadmosc-Pozegnalna");
            message=message.replace("%gracz%", pname);
            message=message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
            if(!plugin.perms.playerHas(p, "joinmessage.sq"))
                event.setQuitMessage(message);
            else
                event.setQuitMessage("");
        }    
    }
}
