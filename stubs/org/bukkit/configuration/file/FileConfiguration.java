// Stand-in for Bukkit's FileConfiguration: a YAML file
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
    Object root;
    public FileConfiguration(String file)
    {
        try
        {
            root=new Yaml().load(Files.readString(Path.of(file)));
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
    public boolean contains(String path)
    {
        return getString(path)!=null;
    }
    public boolean getBoolean(String path)
    {
        // A quoted "true" string also counts here; Bukkit's getBoolean accepts only real booleans.
        return "true".equals(getString(path));
    }
    public String getString(String path)
    {
        Object value=root;
        for(String key:path.split("\\."))
            value=value instanceof Map?((Map<?, ?>)value).get(key):null;
        return value==null?null:value.toString();
    }
}
