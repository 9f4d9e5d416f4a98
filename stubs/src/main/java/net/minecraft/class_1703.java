// Stand-in: ScreenHandler.
package net.minecraft;

public record class_1703(class_3222 player) {
    /**
     * Only prints the inventory, while Minecraft's version syncs changed slots to clients.
     */
    public void method_7623() { System.out.println("Inventory: " + player.inventory.stacks()); }
}
