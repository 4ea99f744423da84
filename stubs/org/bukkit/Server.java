// Bukkit API stand-in, and the stand-in server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the last listener, unlike Bukkit, which registers every one.
        this.listener = listener;
    }

    public void broadcastMessage(String message) {
        System.out.println(message);
    }

    private void callEvent(Object event) throws Exception {
        for(Method method : listener.getClass().getMethods()) {
            // Calls any public one-argument method taking exactly the event's class and ignores
            // @EventHandler, which Bukkit requires.
            if(method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        for(String name : args) {
            Player player = players.computeIfAbsent(name, Player::new);
            Bukkit.getServer().callEvent(new PlayerDeathEvent(player));
            player.deaths++;
            Bukkit.getServer().callEvent(new PlayerRespawnEvent(player));
        }
    }

}
