// Stand-in: PlayerInventory.
package net.minecraft;

import java.util.List;

public record class_1661(List<class_1799> stacks) {
    public int method_5439() { return stacks.size(); }
    /**
     * Slots past the end throw here, while Minecraft returns ItemStack.EMPTY.
     */
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
}
