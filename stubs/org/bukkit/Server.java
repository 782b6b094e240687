// Stand-in for the Bukkit server: enables the plug-in, joins and quits players
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    static Listener listener;
    public Server getPluginManager()
    {
        return this;
    }
    public Server getServicesManager()
    {
        return this;
    }
    public void registerEvents(Listener registered, JavaPlugin plugin)
    {
        listener=registered;
    }
    public <T> T load(Class<T> service)
    {
        // This always builds a new service, whereas Bukkit returns null for a service with no
        // provider.
        return (T)(service==Chat.class?new Chat():new Permission());
    }
    public void broadcastMessage(String message)
    {
        System.out.println(message);
    }
    public static void main(String[] args) throws Exception
    {
        Map<String, String> plugin=new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin)Class.forName(plugin.get("main")).getConstructor().newInstance()).onEnable();
        new File("world/playerdata").mkdirs();
        for(int i=0;i<args.length;i+=2)
        {
            PlayerEvent event=args[i].equals("join")?new PlayerJoinEvent():new PlayerQuitEvent();
            event.player=new Player(args[i+1]);
            // This calls any declared method that takes the event type, with or without
            // @EventHandler, which Bukkit requires.
            for(Method method:listener.getClass().getDeclaredMethods())
                if(method.getParameterTypes()[0]==event.getClass())
                    method.invoke(listener, event);
            if(!event.message.isEmpty())
                System.out.println(event.message);
            if(event instanceof PlayerQuitEvent)
                new File("world/playerdata/"+args[i+1]+".dat").createNewFile();
        }
    }
}
