/*
 * On enable, builds a Config bound to this plugin and loads it.
 */
package com.rennero.ugp;

import org.bukkit.plugin.java.JavaPlugin;

public class UgpPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        new Config(this).load();
    }
}
