// Stand-in: Registry.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    /**
     * Minecraft's Registry has no such method, and its registries are frozen.
     */
    public void add(class_2960 id) { entries.put(id, new class_6880.class_6883<>(new class_5321<>(id))); }
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
    public Stream<class_6880.class_6883<T>> method_42017() { return entries.values().stream(); }
}
