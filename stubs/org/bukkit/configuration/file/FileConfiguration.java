// Stands in for the Bukkit API's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    private Map<String, Object> root = new LinkedHashMap<String, Object>();

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        map.put(keys[keys.length - 1], value);
    }

    public void load(File file) throws IOException {
        // Bad YAML throws SnakeYAML's unchecked exception here, not Bukkit's
        // InvalidConfigurationException.
        root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
    }

    public void save(File file) throws IOException {
        // Unlike Bukkit, parent folders are not created before writing.
        Files.write(file.toPath(), new Yaml().dump(root).getBytes());
    }
}
