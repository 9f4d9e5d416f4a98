// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, BiConsumer<class_8710, Context>> RECEIVERS = new HashMap<>();

    /**
     * Overwrites an existing receiver; Fabric keeps the first and returns false.
     */
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) { RECEIVERS.put(id.id(), (BiConsumer<class_8710, Context>) receiver); }

    public static void receive(class_2960 id, class_9129 buf, class_3222 player, MinecraftServer server) {
        buf.bytes.flip();
        RECEIVERS.get(id).accept(PayloadTypeRegistry.playC2S().codecs.get(id).decode().apply(buf), new Context(player, server));
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
