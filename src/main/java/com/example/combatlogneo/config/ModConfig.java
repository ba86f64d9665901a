/*
 * Holds the mod's settings: combat cooldown length and a first-setup flag.
 */
package com.example.combatlogneo.config;

public class ModConfig {
    // 戰鬥冷卻時間（秒）
    public double combatCooldownSeconds = 10.0;

    // 是否曾經透過設定精靈配置過（第一次進入世界可提示設定）
    public boolean isConfigured = false;
}
