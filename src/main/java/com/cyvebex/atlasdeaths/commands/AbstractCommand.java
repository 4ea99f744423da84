/*
 * Defines the contract each plugin command implements: run it, add tab-completion suggestions to a
 * supplied list, and report the labels that trigger it and the permission it needs.
 */
package com.cyvebex.atlasdeaths.commands;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class AbstractCommand {

    public AbstractCommand(){

    }

    public abstract void execute(JavaPlugin plugin, CommandSender sender, String label, List<String> args);
    public abstract void complete(JavaPlugin plugin, CommandSender sender, String label, List<String> args, List<String> completions);

    public abstract List<String> getLabels();
    public abstract String getPermission();

}
