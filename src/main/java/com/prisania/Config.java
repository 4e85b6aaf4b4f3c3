/*
 * Reads the mod's settings from a Forge configuration file into public static fields, which the
 * handlers, mixins and network code then read directly. init must run before any of them use these
 * fields: until then the booleans are false and the blacklist is null. It loads the file, fetches
 * each value with its default, and writes the file back only when something was added or changed.
 */
package com.prisania;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.config.Configuration;

public class Config {
    public static boolean iceEvaporationEnabled;
    public static boolean portalRatioEnabled;
    public static int portalRatio;
    public static boolean boatBlacklistEnabled;
    public static List<String> boatBlacklist;
    public static boolean boatSpeedEnabled;
    public static boolean effectiveBoatSpeedEnabled;

    public static void init(File configFile) {
        Configuration config = new Configuration(configFile);
        config.load();

        iceEvaporationEnabled = config.getBoolean(
            "enabled", "ice_evaporation", true,
            "If true, ice blocks (Ice, Packed Ice, Frosted Ice) evaporate after 5 seconds in the Nether."
        );

        portalRatioEnabled = config.getBoolean(
            "enabled", "portal_ratio", false,
            "If true, overrides the nether portal coordinate ratio (default 1:8)."
        );
        // getInt clamps the stored value to the range 2 to 8, so a value of 1 or 16 in the file is
        // returned as 2 or 8.
        portalRatio = config.getInt(
            "ratio", "portal_ratio", 4, 2, 8,
            "Nether coordinate scaling factor. 2 = 1:2 ratio, 4 = 1:4 ratio. Default vanilla is 8."
        );

        boatBlacklistEnabled = config.getBoolean(
            "enabled", "boat_blacklist", false,
            "If true, entities on the blacklist cannot be put into or ride boats."
        );
        // Empty by default, so an enabled blacklist blocks nothing until names are added.
        // Arrays.asList gives a fixed-size list, so entries can't be added or removed at runtime.
        // Matching is by exact string.
        boatBlacklist = Arrays.asList(config.getStringList(
            "blacklist", "boat_blacklist", new String[0],
            "Entity registry names that may not ride boats. Example: minecraft:zombie"
        ));

        boatSpeedEnabled = config.getBoolean(
            "enabled", "boat_speed", false,
            "If true, boats move 2x slower on land and cannot accelerate on ice."
        );
        // The effective flag starts as the local setting. On a client that joins a server, the
        // sync packet overwrites it with the server's value, and the boat mixin reads this copy
        // rather than boatSpeedEnabled.
        effectiveBoatSpeedEnabled = boatSpeedEnabled;

        // Saving only when hasChanged reports new or altered entries avoids rewriting an unchanged
        // file on every start.
        if (config.hasChanged()) config.save();
    }
}
