/*
 * Enables the plugin by saving the default config and registering a GiveChallenge listener built
 * with this plugin, and provides helpers that expand placeholders and convert ampersand color
 * codes.
 */
package com.cyvebex.atlasdeaths;

import com.cyvebex.atlasdeaths.listeners.GiveChallenge;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getServer().getPluginManager().registerEvents(new GiveChallenge(this), this);
    }

    public String setPlaceholders(Player p, String text) {
        return PlaceholderAPI.setPlaceholders(p, text);
    }

    public static String color(String text) {
        // Only lowercase codes match, so "&aHi" becomes "§aHi" while "&AHi" is left unchanged.
        return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }

}
