/*
 * Registers a client-only /blacklistenchant command that lets a player choose which enchantments
 * the server must not roll for them on a jump. Adding and removing an entry checks the id against
 * the world's enchantment registry, sends one payload to the server, and then updates a local set.
 * Clear sends a removal for every registered enchantment, and list reads only the local set.
 * Registry lookups need a loaded world and player, so adding, removing, clearing and tab
 * suggestions all fail outside one.
 */
package com.galrolor;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7924;

public final class GalroLorClient implements ClientModInitializer {
    /**
     * Local record of the ids this client has sent as blacklisted. Only the list subcommand reads
     * it, and nothing from the server updates it.
     */
    private static final Set<class_2960> BLACKLIST = new HashSet<>();

    @Override
    public void onInitializeClient() {
        // The greedy string takes the rest of the line as the enchantment id. The remove and clear
        // branches share the same registry check as adding.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("blacklistenchant")
            .then(ClientCommandManager.argument("enchantment", StringArgumentType.greedyString())
                .suggests(GalroLorClient::suggestEnchantments)
                .executes(context -> setBlacklistState(context, true)))
            .then(ClientCommandManager.literal("remove")
                .then(ClientCommandManager.argument("enchantment", StringArgumentType.greedyString())
                    .suggests(GalroLorClient::suggestEnchantments)
                    .executes(context -> setBlacklistState(context, false))))
            .then(ClientCommandManager.literal("clear")
                .executes(context -> clearBlacklist(context.getSource())))
            .then(ClientCommandManager.literal("list")
                .executes(context -> listBlacklist(context.getSource())))));
    }

    /**
     * Returns 0 and sends nothing when the text is not a valid id or is not registered. For
     * example, "minecraft:sharpness" with blacklisted true sends one payload and then adds the id
     * locally.
     */
    private static int setBlacklistState(CommandContext<FabricClientCommandSource> context, boolean blacklisted) {
        FabricClientCommandSource source = context.getSource();
        class_2378<class_1887> registry = getEnchantmentRegistry(source);
        String rawId = StringArgumentType.getString(context, "enchantment");
        class_2960 enchantmentId = class_2960.method_12829(rawId);
        if (enchantmentId == null || !registry.method_10250(enchantmentId)) {
            source.sendError(class_2561.method_43470("Unknown enchantment: " + rawId));
            return 0;
        }

        // The local set changes right after sending, without waiting for the server. The server
        // ignores ids missing from its own registry.
        ClientPlayNetworking.send(new BlacklistEnchantPayload(enchantmentId, blacklisted));
        if (blacklisted) {
            BLACKLIST.add(enchantmentId);
        } else {
            BLACKLIST.remove(enchantmentId);
        }
        source.sendFeedback(class_2561.method_43470((blacklisted ? "Blacklisted " : "Removed ") + enchantmentId));
        return 1;
    }

    private static int clearBlacklist(FabricClientCommandSource source) {
        // With N registered enchantments this sends N payloads. It does not use the local set, so
        // entries sent before that set was last reset are cleared too.
        class_2378<class_1887> registry = getEnchantmentRegistry(source);
        // The server has no clear message, so every known enchantment is un-blacklisted individually
        for (class_2960 enchantmentId : registry.method_10235()) {
            ClientPlayNetworking.send(new BlacklistEnchantPayload(enchantmentId, false));
        }
        BLACKLIST.clear();
        source.sendFeedback(class_2561.method_43470("Cleared your enchant blacklist."));
        return 1;
    }

    private static int listBlacklist(FabricClientCommandSource source) {
        // An empty set still counts as success and returns 1.
        if (BLACKLIST.isEmpty()) {
            source.sendFeedback(class_2561.method_43470("Your enchant blacklist is empty."));
            return 1;
        }

        // Sorting the string forms gives a stable alphabetical order even though the HashSet is
        // unordered.
        source.sendFeedback(class_2561.method_43470("Blacklisted enchantments: " + String.join(", ", BLACKLIST.stream()
            .map(class_2960::toString)
            .sorted()
            .toList())));
        return 1;
    }

    private static CompletableFuture<Suggestions> suggestEnchantments(CommandContext<FabricClientCommandSource> context, SuggestionsBuilder builder) {
        class_2378<class_1887> registry = getEnchantmentRegistry(context.getSource());
        // Matching is a lowercase prefix test on the full namespaced id. Typing "minecraft:sh"
        // matches ids that start with it, while "sharp" matches nothing because every id starts
        // with its namespace.
        String remaining = builder.getRemaining().toLowerCase();
        for (class_2960 enchantmentId : registry.method_10235()) {
            String value = enchantmentId.toString();
            if (value.startsWith(remaining)) {
                builder.suggest(value);
            }
        }
        return builder.buildFuture();
    }

    private static class_2378<class_1887> getEnchantmentRegistry(FabricClientCommandSource source) {
        // Checks that a local player exists before using the source's player to reach the
        // registry. The thrown exception is the only "not in a world" signal the commands get.
        if (class_310.method_1551().field_1724 == null) {
            throw new IllegalStateException("You must be in a world to use this command.");
        }
        return source.getPlayer().method_56673().method_30530(class_7924.field_41265);
    }
}
