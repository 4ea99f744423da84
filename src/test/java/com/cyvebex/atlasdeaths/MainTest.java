/*
 * Runs the stub server with two deaths of the same player and checks the printed output.
 */
package com.cyvebex.atlasdeaths;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    @Test
    public void deathBroadcastsChallengeAndRespawnShowsIt() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server.main(new String[] {"Steve", "Steve"});
        // The last three lines are pinned: a broadcast showing (2), a title whose subtitle repeats
        // the captured text after a non-& character and e, then the sound name.
        assertTrue(out.toString().matches("(?s).*Steve died \\(2\\): [^&]a(.+)\\R.+ / [^&]e\\1\\RAMBIENT_CAVE\\R"));
    }

}
