// Stand-in: the integrated server.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324(new ArrayList<>());
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_3324 method_3760() { return playerManager; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Ticks no worlds: it only drains tasks, then fires end-tick listeners.
     */
    public void tick() {
        while (!tasks.isEmpty()) { tasks.poll().run(); }
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
    }
}
