/*
 * Tracks which players are in combat as a countdown of server ticks, keyed by player UUID.
 * enterCombat starts or resets a player's countdown from the configured seconds. tick lowers every
 * countdown by one each call and drops those that reach zero with a notice. removeCombat and clear
 * drop entries early. All state sits in one static HashMap that every caller shares.
 */
package com.example.combatlogneo.cooldown;

import com.example.combatlogneo.config.ConfigManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CooldownManager {

    // 玩家 UUID -> 剩餘 Tick 數
    private static final Map<UUID, Integer> COMBAT_TIMERS = new HashMap<>();

    /**
     * 玩家進入戰鬥狀態或刷新戰鬥時間
     */
    public static void enterCombat(ServerPlayer player) {
        double seconds = ConfigManager.getConfig().combatCooldownSeconds;
        // Fractional ticks are truncated: 2.55 s gives (int) 51.0 = 51 ticks, and the setup
        // command's 0.1 s minimum gives 2 ticks.
        int ticks = (int) (seconds * 20); // Minecraft 1 秒 = 20 ticks
        UUID uuid = player.getUUID();

        // 如果玩家原本不在戰鬥中，發送進入戰鬥提示
        if (!COMBAT_TIMERS.containsKey(uuid)) {
            player.sendSystemMessage(Component.literal("You have entered combat!")
                    .withStyle(ChatFormatting.RED));
        }

        // put overwrites the old value, so a new hit resets the countdown to the full length
        // instead of adding to it.
        COMBAT_TIMERS.put(uuid, ticks);
    }

    /**
     * 檢查玩家是否在戰鬥中
     */
    public static boolean isInCombat(ServerPlayer player) {
        return COMBAT_TIMERS.containsKey(player.getUUID());
    }

    /**
     * 強制移除戰鬥狀態（例如死亡時）
     */
    public static void removeCombat(ServerPlayer player) {
        COMBAT_TIMERS.remove(player.getUUID());
    }

    /**
     * 每 Tick 執行一次，更新冷卻計時器
     */
    public static void tick(MinecraftServer server) {
        // Entries have to be removed through the iterator, because calling COMBAT_TIMERS.remove
        // inside this loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<UUID, Integer>> iterator = COMBAT_TIMERS.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<UUID, Integer> entry = iterator.next();
            UUID uuid = entry.getKey();
            // With a 10 s cooldown the stored 200 becomes 199, 198 and so on, and the entry is
            // removed on the tick where it would reach 0, 200 ticks after the last hit.
            int remainingTicks = entry.getValue() - 1;

            // 從 Server 找到玩家實體
            ServerPlayer player = server.getPlayerList().getPlayer(uuid);

            // Countdowns keep running for UUIDs with no online player; those players simply get no
            // messages.
            if (remainingTicks <= 0) {
                // 冷卻結束，移除條目
                iterator.remove();

                // 發送脫離戰鬥訊息
                if (player != null) {
                    // 通知玩家（可選：Actionbar 訊息）
                    player.sendSystemMessage(Component.literal("Out of Combat")
                            .withStyle(ChatFormatting.GREEN), true); // true = Actionbar
                    player.sendSystemMessage(Component.literal("You are no longer in combat.")
                            .withStyle(ChatFormatting.GREEN));
                }
            } else {
                // 更新剩餘時間
                entry.setValue(remainingTicks);

                // Actionbar 顯示剩餘時間
                if (player != null) {
                    // For example, 30 ticks left gives 30 / 20.0 = 1.5, which shows as "In Combat:
                    // 1.5s".
                    double secondsLeft = remainingTicks / 20.0;
                    String timeStr = String.format("%.1f", secondsLeft);
                    player.sendSystemMessage(Component.literal("In Combat: " + timeStr + "s")
                            .withStyle(ChatFormatting.RED), true);
                }
            }
        }
    }


    /**
     * 清空所有戰鬥狀態（用於伺服器關閉或重載）
     */
    public static void clear() {
        // Clears every player's timer at once, and sends no out-of-combat messages.
        COMBAT_TIMERS.clear();
    }

}
