// Stand-in: Enchantment.
package net.minecraft;

public final class class_1887 {
}
