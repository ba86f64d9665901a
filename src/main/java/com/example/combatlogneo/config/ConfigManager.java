/*
 * Holds the mod's single shared ModConfig in a static field and moves it to and from
 * config/combat_log_mod.json as pretty-printed JSON via Gson. load() writes defaults when the file
 * is missing and otherwise replaces the config only when parsing yields an object. Callers read
 * and may change the live object from getConfig() and then persist it with save().
 */
package com.example.combatlogneo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager {

    private static final Path CONFIG_FILE = Path.of("config", "combat_log_mod.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as defaults so getConfig() is non-null even before load() runs.
     */
    private static ModConfig config = new ModConfig();

    public static void load() {
        if (!Files.exists(CONFIG_FILE)) {
            config = new ModConfig();
            save();
            return;
        }
        try {
            ModConfig loaded = GSON.fromJson(Files.readString(CONFIG_FILE), ModConfig.class);
            // Gson gives null for an empty file, so the previous config is kept in that case.
            if (loaded != null) {
                config = loaded;
            }
        } catch (Exception e) {
            // A malformed or unreadable file is only logged, so the config already in memory stays
            // in use.
            System.err.println("[CombatLog] Could not read " + CONFIG_FILE + ": " + e);
        }
    }

    public static ModConfig getConfig() {
        return config;
    }

    public static void save() {
        try {
            // Creates the config folder first, because writeString fails when the parent directory
            // is absent.
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, GSON.toJson(config));
        } catch (IOException e) {
            System.err.println("[CombatLog] Could not write " + CONFIG_FILE + ": " + e);
        }
    }
}
