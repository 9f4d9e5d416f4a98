// Stand-in for the game client, its server and Fabric Loader.
package net.minecraft.client.main;

import java.util.*;

import com.fasterxml.jackson.databind.*;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final class_2378<class_1887> enchantments = new class_2378<>();
    public final class_3222 player = new class_3222();
    public final FabricClientCommandSource source = new FabricClientCommandSource();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public Main() throws Exception {
        JsonNode entrypoints = new ObjectMapper().readTree(Main.class.getResourceAsStream("/fabric.mod.json")).get("entrypoints");
        for (JsonNode name : entrypoints.get("main")) {
            ((ModInitializer) Class.forName(name.asText()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonNode name : entrypoints.get("client")) {
            ((ClientModInitializer) Class.forName(name.asText()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        for (String name : List.of("sharpness", "efficiency", "unbreaking", "mending", "fortune")) {
            enchantments.add(class_2960.method_60655("minecraft", name));
        }
        player.registryManager = new class_5455(Map.of(class_7924.field_41265, enchantments));
        player.inventory = new class_1661(List.of(new class_1799(new class_1792("diamond_sword")), new class_1799(new class_1792("diamond_pickaxe")),
            new class_1799(class_1802.field_8598)));
        ClientPlayNetworking.connection = (id, buf) -> ServerPlayNetworking.receive(id, buf, player, server);
        line("join");
        // Commands register once, after the first join; Fabric API fires this callback again on
        // each world join.
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, player.method_56673()));
    }

    public Object line(String line) {
        try {
            switch (line) {
                case "jump" -> jump(0.42);
                case "join" -> {
                    server.method_3760().method_14571().add(player);
                    class_310.method_1551().field_1724 = player;
                }
                case "leave" -> {
                    server.method_3760().method_14571().remove(player);
                    class_310.method_1551().field_1724 = null;
                    server.tick();
                }
                default -> {
                    return line.startsWith("tab /") ? dispatcher.getSuggestions(line.substring(5), source).list() : dispatcher.execute(line.substring(1), source);
                }
            }
        } catch (RuntimeException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
        }
        return null;
    }

    // One server tick on the ground, one off it moving up, one landed.
    public void jump(double upward) {
        for (double speed : new double[] {0, upward, 0}) {
            player.onGround = speed == 0;
            player.upward = speed;
            // The server ticks only when called, not twenty times a second on its own thread.
            server.tick();
        }
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            Object answer = game.line(input.nextLine());
            if (answer instanceof List) {
                System.out.println(answer);
            }
        }
    }
}
