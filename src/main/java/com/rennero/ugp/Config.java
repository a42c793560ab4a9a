/*
 * Holds a crafting-table recipe of up to three rows and a stained-glass flag, read from and
 * written back to config.yml in the plugin's data folder. load reads any existing file over the
 * defaults and then calls save, which rewrites every key. A failed read returns before saving.
 * getRecipe gives callers only the non-empty rows.
 */
package com.rennero.ugp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Config {
    private Plugin plugin;
    private File file;
    /**
     * With these defaults the recipe is two rows of "00", because an empty third row is dropped by
     * getRecipe.
     */
    private String recipeLine1 = "00";
    private String recipeLine2 = "00";
    private String recipeLine3 = "";
    private boolean stainedGlassSupported = true;

    public Config(Plugin plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "config.yml");
    }
    
    /**
     * Builds the array from the non-empty rows in order, so the defaults give {"00", "00"} and
     * three set rows give three entries.
     */
    public String[] getRecipe() {
        List<String> list = new ArrayList<String>();
        if (recipeLine1.length() > 0)
            list.add(recipeLine1);
        if (recipeLine2.length() > 0)
            list.add(recipeLine2);
        if (recipeLine3.length() > 0)
            list.add(recipeLine3);
        return list.toArray(new String[list.size()]);
    }

    public boolean isStainedGlassSupported() {
        return this.stainedGlassSupported;
    }

    public void load() {
        if (file.exists())
        {
            try
            {
                FileConfiguration conf = new YamlConfiguration();
                conf.load(file);
                // Each key falls back to the current field value when it is absent from the file,
                // so older files keep the defaults for keys they lack.
                this.recipeLine1 = conf.getString("craftingTableRecipe.line1", recipeLine1);
                this.recipeLine2 = conf.getString("craftingTableRecipe.line2", recipeLine2);
                this.recipeLine3 = conf.getString("craftingTableRecipe.line3", recipeLine3);
                this.stainedGlassSupported = conf.getBoolean("stainedGlassSupported", stainedGlassSupported);
            }
            catch (Exception exc)
            {
                // On a read error the fields keep whatever was set before the failure, and the
                // user's file is left as it is.
                this.plugin.getLogger().severe("An error occurred trying to load the config file (" + file.getAbsolutePath() + "): " + exc.getMessage());
                return;
            }
        }

        // Also save the config to save updates to the config structure
        save();
    }

    public void save() {
        try
        {
            FileConfiguration conf = new YamlConfiguration();
            conf.set("craftingTableRecipe.line1", recipeLine1);
            conf.set("craftingTableRecipe.line2", recipeLine2);
            conf.set("craftingTableRecipe.line3", recipeLine3);
            conf.set("stainedGlassSupported", stainedGlassSupported);

            // Creates the data folder on first run; otherwise writing the file would fail.
            file.getParentFile().mkdirs();
            conf.save(file);
        }
        catch (Exception exc)
        {
            // A write error is only logged; the values in memory are kept.
            this.plugin.getLogger().severe("An error occurred trying to save the config file (" + file.getAbsolutePath() + "): " + exc.getMessage());
        }
    }
}
