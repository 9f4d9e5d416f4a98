/*
 * Server side of the mod: each time a player jumps, one random enchantment is added or raised on a
 * random inventory item. The end-of-tick handler compares each player's on-ground state with the
 * state stored from the previous tick to detect a jump. Payloads from the client add or remove ids
 * in a per-player blacklist that is filtered out of the roll. Both per-player maps are pruned
 * every tick for players who are no longer online, so a blacklist does not survive a disconnect.
 */
package com.galrolor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class GalroLorMod implements ModInitializer {
    /**
     * Also the namespace of the payload id, so client and server must agree on it.
     */
    public static final String MOD_ID = "jumpenchanting";
    private final Map<UUID, Boolean> playerGroundStates = new HashMap<>();
    private final Map<UUID, Set<class_2960>> blacklistedEnchantments = new HashMap<>();

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(BlacklistEnchantPayload.ID, BlacklistEnchantPayload.CODEC);
        // The update is queued with the server's execute, so it runs in the server's task queue
        // alongside the tick handler that reads the same maps.
        ServerPlayNetworking.registerGlobalReceiver(BlacklistEnchantPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> updateBlacklist(player, payload));
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            List<UUID> onlinePlayers = new ArrayList<>();
            for (class_3222 player : server.method_3760().method_14571()) {
                onlinePlayers.add(player.method_5667());
                // A player with no stored state defaults to their current state. On that first
                // tick the jump test needs wasOnGround true and current false, which cannot both
                // hold, so no enchant is rolled.
                boolean wasOnGround = playerGroundStates.getOrDefault(player.method_5667(), player.method_24828());
                // A jump: left the ground this tick moving upward, not swimming, riding or gliding
                boolean justJumped = wasOnGround
                    && !player.method_24828()
                    && player.method_18798().field_1351 > 0.2
                    && !player.method_5799()
                    && !player.method_5771()
                    && !player.method_5765()
                    && !player.method_6128();
                if (justJumped) {
                    enchantRandomInventoryItem(player);
                }
                // Stored after the check so the next tick compares against this tick's result.
                playerGroundStates.put(player.method_5667(), player.method_24828());
            }

            // Keeps only players still in the online list. A rejoining player starts with no
            // blacklist and no stored ground state.
            playerGroundStates.keySet().removeIf(uuid -> !onlinePlayers.contains(uuid));
            blacklistedEnchantments.keySet().removeIf(uuid -> !onlinePlayers.contains(uuid));
        });
    }

    private void updateBlacklist(class_3222 player, BlacklistEnchantPayload payload) {
        class_2378<class_1887> registry = player.method_56673().method_30530(class_7924.field_41265);
        // Ids that the server's registry does not know are dropped silently.
        if (!registry.method_10250(payload.enchantmentId())) {
            return;
        }

        Set<class_2960> blacklist = blacklistedEnchantments.computeIfAbsent(player.method_5667(), ignored -> new HashSet<>());
        if (payload.blacklisted()) {
            blacklist.add(payload.enchantmentId());
        } else {
            blacklist.remove(payload.enchantmentId());
            // The emptied set is removed so the map holds only players with entries. The next add
            // recreates the set through computeIfAbsent.
            if (blacklist.isEmpty()) {
                blacklistedEnchantments.remove(player.method_5667());
            }
        }
    }

    /**
     * Builds the candidate stacks, then removes blacklisted enchantments from the registry
     * entries, and picks one of each uniformly with the player's random source. It returns without
     * changes if either list is empty.
     */
    private void enchantRandomInventoryItem(class_3222 player) {
        List<class_1799> validStacks = new ArrayList<>();
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            // Skips empty stacks and enchanted books.
            if (!stack.method_7960() && !stack.method_31574(class_1802.field_8598)) {
                validStacks.add(stack);
            }
        }
        if (validStacks.isEmpty()) {
            return;
        }

        class_2378<class_1887> registry = player.method_56673().method_30530(class_7924.field_41265);
        // Players with no entry get an empty set, so every registered enchantment stays eligible.
        Set<class_2960> blacklist = blacklistedEnchantments.getOrDefault(player.method_5667(), Set.of());
        List<class_6880.class_6883<class_1887>> enchantments = registry.method_42017()
            .filter(entry -> !blacklist.contains(entry.method_40237().method_29177()))
            .toList();
        if (enchantments.isEmpty()) {
            return;
        }

        class_1799 chosenStack = validStacks.get(player.method_59922().method_43048(validStacks.size()));
        class_6880<class_1887> chosenEnchantment = enchantments.get(player.method_59922().method_43048(enchantments.size()));
        // An enchantment not yet on the stack reads as level 0 and becomes level 1; one already at
        // level 3 becomes 4.
        int currentLevel = chosenStack.method_58657().method_57536(chosenEnchantment);
        chosenStack.method_7978(chosenEnchantment, currentLevel + 1);
        player.field_7512.method_7623();
    }
}
