package com.example.combatlogneo;

import com.example.combatlogneo.config.ConfigManager;

import net.neoforged.fml.common.Mod;

@Mod("combat_log_mod")
public class CombatMod {

    /**
     * Config is loaded here so later listeners and commands can read it.
     */
    public CombatMod() {
        // 載入或建立 Config
        ConfigManager.load();

        // 監聽器透過 @EventBusSubscriber 在 scan 時已自動註冊到 Game Bus
    }
}
