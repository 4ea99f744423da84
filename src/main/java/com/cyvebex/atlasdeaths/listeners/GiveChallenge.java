/*
 * Picks a random challenge from the config when a player dies and can broadcast it to the server.
 * It then shows that challenge as a title when the player respawns. The death handler stores the
 * chosen text and a died flag in instance fields, and the respawn handler reads them. Those fields
 * belong to the listener rather than to any one player, so the most recent death decides what the
 * next respawn shows. Placeholders and colour codes are resolved through Main before the text is
 * sent.
 */
package com.cyvebex.atlasdeaths.listeners;

import com.cyvebex.atlasdeaths.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class GiveChallenge implements Listener {

    private Main main;
    /**
     * Set by the death handler and cleared at the end of the respawn handler, so a respawn with no
     * death before it shows nothing.
     */
    private boolean hasDied;
    private String challengeMessage;

    public GiveChallenge(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onPlayerDeathEvent(PlayerDeathEvent e) {
        Player p = e.getEntity();
        // Set before the empty-list check, so it stays true even when no challenge is chosen.
        hasDied = true;

        List<String> challenges = new ArrayList<>();

        for(String challenge : main.getConfig().getStringList("Player-Challenge-List")) {
            String withPAPISet = main.setPlaceholders(p, challenge);
            challenges.add(withPAPISet);
        }

        if(challenges.isEmpty()) {
            main.getLogger().warning("Player-Challenge-List is empty; no challenge given on death.");
            return;
        }

        Random r = new Random();
        // Adds one so the shown count includes this death; for example, 4 recorded deaths display
        // as "5".
        String playersDeaths = String.valueOf(p.getStatistic(Statistic.DEATHS) + 1);
        // nextInt(size) returns an index from 0 to size-1; with three challenges it is 0, 1 or 2.
        // The empty case returned earlier, so the bound is never zero.
        challengeMessage = challenges.get(r.nextInt(challenges.size()));

        boolean hasBroadcastMessage = main.getConfig().getBoolean("Broadcast-ChallengeAnnouncement.Broadcast-Announcement-Toggle");
        if(!hasBroadcastMessage) {
            return;
        }

        for(String announcement : main.getConfig().getStringList("Broadcast-ChallengeAnnouncement.Broadcast-Announcement-Message")) {
            String withPAPISet = main.setPlaceholders(p, announcement);
            String message = Main.color(withPAPISet)
                    .replace("{Player}", p.getName())
                    .replace("{RandomChallenge}", challengeMessage)
                    .replace("{Deaths}", playersDeaths);
            Bukkit.getServer().broadcastMessage(Main.color(message));
        }
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player p = event.getPlayer();

        if(!hasDied) {
            return;
        }

        boolean isChallengeMessageEnabled = main.getConfig().getBoolean("Player-Screen-Announcement.Player-Screen-Announcement-Toggle");
        if(!isChallengeMessageEnabled) {
            return;
        }

        String titleRaw = main.getConfig().getString("Player-Screen-Announcement.Player-Screen-Announcement-Title", "&c&lYour Challenge is");
        String challengeRaw = main.getConfig().getString("Player-Screen-Announcement.Player-Screen-Announcement-RandomChallenge", "&e{RandomChallenge}");
        // Can be null when a death hit the empty-list return before any challenge was chosen;
        // String.replace throws on a null replacement.
        String safeChallenge = challengeMessage != null ? challengeMessage : "";

        String displayTitle = Main.color(titleRaw);
        String withTitlePAPISet = main.setPlaceholders(p, displayTitle);
        String displaySubtitle = Main.color(challengeRaw).replace("{RandomChallenge}", safeChallenge);
        String withSubtitlePAPISet = main.setPlaceholders(p, displaySubtitle);

        // Fade-in, stay and fade-out are in ticks: 0.5 s, 4.5 s and 0.5 s at 20 ticks per second.
        p.sendTitle(
                Main.color(withTitlePAPISet),
                Main.color(withSubtitlePAPISet),
                10,
                90,
                10
        );

        // A failure here is logged and does not stop the method, so hasDied is still reset below.
        try {
            p.getWorld().playSound(p.getLocation(), Sound.AMBIENT_CAVE, 10, 10);
        } catch (Exception ex) {
            main.getLogger().warning("Could not play respawn sound: " + ex.getMessage());
        }

        hasDied = false;
    }

}
