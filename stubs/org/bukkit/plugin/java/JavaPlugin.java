// Stands in for the Bukkit API's JavaPlugin and for the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        // Unlike Bukkit's PluginLogger, this plain logger adds no plugin-name prefix to messages.
        return Logger.getLogger(getClass().getName());
    }

    public void onEnable() {
    }

    public static void main(String[] args) throws Exception {
        Map<?, ?> desc = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) desc.get("main")).newInstance();
        plugin.dataFolder = new File("plugins", (String) desc.get("name"));
        plugin.onEnable();
    }
}
