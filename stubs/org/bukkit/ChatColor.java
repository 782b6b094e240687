// Stand-in for Bukkit's ChatColor
package org.bukkit;

public class ChatColor
{
    public static String translateAlternateColorCodes(char alt, String text)
    {
        // The code letter keeps its case here; Bukkit lowercases it.
        return text.replaceAll("\\Q"+alt+"\\E((?i)[0-9a-fk-or])", "§$1");
    }
}
