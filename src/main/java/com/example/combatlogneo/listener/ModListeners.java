/*
 * Connects game events to the combat timer and the setup wizard. A hit from one player on another
 * marks both in combat. A player's death clears the victim and any player killer. Each server tick
 * advances the timers. An operator who joins before setup is done is shown the wizard. A player
 * who logs out while still in combat is killed, and the kill is announced to everyone.
 */
package com.example.combatlogneo.listener;

import com.example.combatlogneo.command.ConfigCommand;
import com.example.combatlogneo.config.ConfigManager;
import com.example.combatlogneo.cooldown.CooldownManager;
import com.example.combatlogneo.setup.SetupWizard;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class ModListeners {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Both command trees are registered each time RegisterCommandsEvent fires.
        ConfigCommand.register(event);
        SetupWizard.register(event);
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        // Only hits where both the damaged entity and the source's entity are players count, so
        // mob, fall or environmental damage never starts combat.
        if (event.getEntity() instanceof ServerPlayer victim && event.getSource().getEntity() instanceof ServerPlayer attacker) {
            CooldownManager.enterCombat(victim);
            CooldownManager.enterCombat(attacker);
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            CooldownManager.removeCombat(player);
            // The killer's timer is also cleared, so a player who wins a fight can leave at once.
            if (event.getSource().getEntity() instanceof ServerPlayer attacker) {
                CooldownManager.removeCombat(attacker);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Runs once per server tick, so the countdown in CooldownManager moves at 20 steps per
        // second at full tick rate.
        CooldownManager.tick(event.getServer());
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // isConfigured stays false until a cooldown is chosen through the setup command, so
            // every operator login shows the wizard until then.
            if (!ConfigManager.getConfig().isConfigured && ServerLifecycleHooks.getCurrentServer().getPlayerList().isOp(player.nameAndId())) {
                SetupWizard.startWizard(player);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (CooldownManager.isInCombat(player)) {
                // 移除冷卻狀態避免重複
                CooldownManager.removeCombat(player);

                // 造成致死傷害
                if (player.level() != null) {
                    // Float.MAX_VALUE damage from the generic kill source exceeds normal health.
                    // removeCombat has already run, so the death handler's removeCombat call that
                    // follows finds nothing to remove.
                    player.hurt(player.damageSources().genericKill(), Float.MAX_VALUE);
                }

                // 廣播訊息
                Component msg = Component.literal(player.getName().getString() + " died by combat logging!")
                        .withStyle(ChatFormatting.RED, ChatFormatting.BOLD);
                // The false flag sends the message to the chat of every online player rather than
                // to the action bar.
                ServerLifecycleHooks.getCurrentServer().getPlayerList().broadcastSystemMessage(msg, false);
            }
        }
    }
}
