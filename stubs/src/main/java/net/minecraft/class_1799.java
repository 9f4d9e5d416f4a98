// Stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    public int count = 1;
    private final class_9304 enchantments = new class_9304(new java.util.LinkedHashMap<>());

    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_7960() { return count <= 0; }
    public boolean method_31574(class_1792 other) { return item.equals(other); }
    public class_9304 method_58657() { return enchantments; }
    /**
     * Overwrites any level, while Minecraft keeps the higher one, capped at 255.
     */
    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.levels().put(enchantment, level); }
    @Override
    public String toString() { return item.name() + enchantments.levels(); }
}
