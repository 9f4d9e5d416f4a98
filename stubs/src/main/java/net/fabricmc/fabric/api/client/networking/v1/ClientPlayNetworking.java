// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static BiConsumer<class_2960, class_9129> connection;

    public static void send(class_8710 payload) {
        class_9129 buf = new class_9129();
        class_2960 id = payload.method_56479().id();
        PayloadTypeRegistry.playC2S().codecs.get(id).encode().accept(buf, payload);
        // Bytes go straight to connection, never over a network.
        connection.accept(id, buf);
    }
}
