// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
    File config=new File("plugins/"+getClass().getSimpleName()+"/config.yml");
    public Server getServer()
    {
        return new Server();
    }
    public FileConfiguration getConfig()
    {
        // The file is reread on every call, whereas Bukkit caches the config after the first load.
        return new FileConfiguration(config.getPath());
    }
    public void saveDefaultConfig()
    {
        try
        {
            config.getParentFile().mkdirs();
            if(!config.exists())
                Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
    public void onEnable()
    {
    }
}
