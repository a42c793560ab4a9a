/*
 * Tests that Config reads, defaults and writes config.yml, with the test class serving as the
 * Plugin whose data folder each case sets. A missing file, a malformed file and a partial file are
 * each checked.
 */
package com.rennero.ugp;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest implements Plugin {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;

    public File getDataFolder() {
        return dir;
    }

    public Logger getLogger() {
        return Logger.getGlobal();
    }

    private Config load(String yaml) throws Exception {
        // Without YAML the folder is never created, so writing config.yml depends on load creating
        // it; with YAML each call gets a fresh folder.
        dir = yaml == null ? new File(tmp.getRoot(), "UGP") : tmp.newFolder();
        if (yaml != null)
            Files.write(new File(dir, "config.yml").toPath(), yaml.getBytes());
        Config config = new Config(this);
        config.load();
        return config;
    }

    @Test
    public void loadsAndSaves() throws Exception {
        // Both a missing file and unparsable YAML must give the default recipe, but only the
        // missing file gets the defaults written; the malformed text must stay untouched.
        for (String yaml : new String[] { null, "craftingTableRecipe: [" }) {
            Config config = load(yaml);
            assertArrayEquals(new String[] { "00", "00" }, config.getRecipe());
            assertTrue(config.isStainedGlassSupported());
            assertEquals(yaml != null ? yaml : "craftingTableRecipe: {line1: '00', line2: '00', line3: ''}\nstainedGlassSupported: true\n",
                    new String(Files.readAllBytes(new File(dir, "config.yml").toPath())));
        }
        // Line2 is absent and falls back to "00", the plain scalar "0 0" keeps its space, and the
        // three rows show that the two-row default comes from the empty line3.
        Config config = load("craftingTableRecipe:\n  line1: '000'\n  line3: 0 0\nstainedGlassSupported: false\n");
        assertArrayEquals(new String[] { "000", "00", "0 0" }, config.getRecipe());
        assertFalse(config.isStainedGlassSupported());
    }
}
