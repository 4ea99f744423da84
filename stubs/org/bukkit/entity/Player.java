// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.World;

public class Player {

    public int deaths;
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getStatistic(Statistic statistic) {
        // Returns the deaths field for any statistic, while Bukkit reads the one requested.
        return deaths;
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println(title + " / " + subtitle);
    }

    public World getWorld() {
        return new World();
    }

    public Location getLocation() {
        return new Location();
    }

}
