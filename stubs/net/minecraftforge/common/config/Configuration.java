// Stand-in for Forge.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private final File file;
    private final List<String> lines = new ArrayList<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    public void load() {
        try {
            if (file.isFile()) lines.addAll(Files.readAllLines(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String get(String name, String category, Object defaultValue, String comment) {
        // Settings are flat category.name=value lines, not Forge's nested category blocks.
        String key = category + "." + name + "=";
        for (String line : lines) {
            if (line.startsWith(key)) return line.substring(key.length()).trim();
        }
        lines.add("# " + comment);
        lines.add(key + defaultValue);
        changed = true;
        return String.valueOf(defaultValue);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // Any text other than true reads as false, whereas Forge returns the default.
        return Boolean.parseBoolean(get(name, category, defaultValue, comment));
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        // A non-number throws here, whereas Forge returns the default.
        return Math.max(min, Math.min(max, Integer.parseInt(get(name, category, defaultValue, comment))));
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        String value = get(name, category, String.join(",", defaultValues), comment);
        return value.isEmpty() ? new String[0] : value.split(",");
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
