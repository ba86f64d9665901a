/*
 * Drives the mod end to end through the console of a MinecraftServer. Each test plays text lines
 * (join, hit, tick, leave and slash commands) and then checks CooldownManager state, the config
 * file, and the player messages that the server prints to standard output. The server boots once
 * for the whole class. Before each test the config file is deleted, CombatMod is constructed again
 * so it reloads the config, combat state is cleared, a fresh output buffer is captured, and Alice,
 * Bob and the operator Olivia join.
 */
package com.example.combatlogneo;

import static org.junit.Assert.*;

import com.example.combatlogneo.config.ConfigManager;
import com.example.combatlogneo.cooldown.CooldownManager;
import java.io.*;
import java.nio.file.*;
import net.minecraft.server.MinecraftServer;
import org.junit.*;

public class CombatLogTest {
    private static final Path CONFIG = Path.of("config", "combat_log_mod.json");
    private static MinecraftServer server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void boot() throws Exception { server = new MinecraftServer(); }

    @Before
    public void reset() throws Exception {
        // With no file present, the CombatMod constructor writes a default config, which load()
        // then inspects.
        Files.deleteIfExists(CONFIG);
        new CombatMod();
        CooldownManager.clear();
        // out is an instance field, so each test reads only the output produced from this point
        // on.
        System.setOut(new PrintStream(out, true));
        play("join Alice", "join Bob", "join Olivia op");
    }

    private void play(String... lines) { for (String line : lines) server.console(line); }

    /**
     * Splits on line plus a newline as a regex, so callers escape brackets or use .*; the limit -1
     * keeps trailing empty pieces, so two matches give three pieces and a count of 2.
     */
    private int printed(String line) { return out.toString().split(line + "\n", -1).length - 1; }

    private boolean inCombat(String name) { return CooldownManager.isInCombat(server.getPlayerList().getPlayerByName(name)); }

    private double cooldown() { return ConfigManager.getConfig().combatCooldownSeconds; }

    @Test
    public void load() throws Exception {
        // The default cooldown is 10.0 and isConfigured starts false, checked against Gson's
        // pretty-printed layout.
        assertTrue(Files.readString(CONFIG).contains("10.0,\n  \"isConfigured\": false"));
        // Malformed JSON must leave the previously loaded value of 10.0 in place.
        Files.writeString(CONFIG, "{oops");
        new CombatMod();
        assertEquals(10.0, cooldown(), 0);
        // A file that gives only the cooldown still loads that value.
        Files.writeString(CONFIG, "{\"combatCooldownSeconds\": 3.5}");
        new CombatMod();
        assertEquals(3.5, cooldown(), 0);
    }

    @Test
    public void combatTagAndTimer() {
        // An unknown attacker name becomes a plain Entity, and damage from a non-player must not
        // tag the target.
        play("hit Zombie Alice 1");
        assertFalse(inCombat("Alice"));
        // After mutual hits both players are still tagged at tick 199, and the next tick (200 in
        // all) ends the default 10-second combat.
        play("hit Alice Bob 1", "hit Bob Alice 1", "tick 199");
        assertTrue(inCombat("Alice") && inCombat("Bob"));
        // Alice both hits and is hit but gets the entry message only once.
        assertEquals(1, printed("Alice: You have entered combat!"));
        assertTrue(out.toString().contains("Bob [actionbar]: In Combat: 9.9s"));
        play("tick 1");
        assertFalse(inCombat("Alice") || inCombat("Bob"));
        assertEquals(1, printed("Bob \\[actionbar\\]: Out of Combat"));
        assertEquals(1, printed("Bob: You are no longer in combat."));
    }

    @Test
    public void deathClearsCombat() {
        // The second hit takes Bob from 19 health to -1, so he dies and combat is cleared for both
        // players.
        play("hit Alice Bob 1", "hit Alice Bob 20");
        assertFalse(inCombat("Alice") || inCombat("Bob"));
    }

    @Test
    public void combatLogging() {
        // Bob leaves while tagged, is killed and his attacker is told; Olivia leaves untagged and
        // does not die.
        play("hit Alice Bob 1", "leave Bob", "leave Olivia");
        assertEquals(1, printed("Bob died"));
        assertEquals(1, printed("Alice: Bob died by combat logging!"));
        assertEquals(0, printed("Olivia died"));
    }

    @Test
    public void firstJoinWizard() {
        // Olivia got the wizard when she joined during setup, while the config was unconfigured;
        // once isConfigured is true, the joining operator Oscar gets none, so exactly one wizard
        // line appears.
        ConfigManager.getConfig().isConfigured = true;
        play("join Oscar op");
        assertEquals(1, printed(".*Setup Wizard"));
        assertEquals(1, printed("Olivia: .*Setup Wizard"));
    }

    @Test
    public void setupCommand() throws Exception {
        // A cooldown of 0 from an operator and any value from the non-operator Alice are both
        // rejected.
        play("Olivia /combatlog-setup combat 0", "Alice /combatlog-setup combat 5");
        assertFalse(ConfigManager.getConfig().isConfigured);
        play("Olivia /combatlog-setup combat 5");
        // Bob, who did not run the command, is also told the setup is complete.
        assertEquals(1, printed("Bob: \\[CombatLog\\] Setup complete! Combat cooldown = 5.0s"));
        // The new cooldown is saved to disk with isConfigured set to true.
        assertTrue(Files.readString(CONFIG).contains("5.0,\n  \"isConfigured\": true"));
    }

    @Test
    public void reloadCommand() throws Exception {
        // Reload must pick up a file that changed after the mod loaded it.
        Files.writeString(CONFIG, "{\"combatCooldownSeconds\": 7.5}");
        play("Olivia /combatlog reload");
        assertEquals(7.5, cooldown(), 0);
    }

    @Test
    public void clearDropsEveryCombatState() {
        play("hit Alice Bob 1");
        CooldownManager.clear();
        assertFalse(inCombat("Alice") || inCombat("Bob"));
    }
}
