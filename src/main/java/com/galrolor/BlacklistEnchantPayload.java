/*
 * Carries one client request to add or remove an enchantment id in the sender's server-side
 * blacklist. The client builds and sends it from its command, and the server's registered receiver
 * applies it.
 */
package com.galrolor;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BlacklistEnchantPayload(class_2960 enchantmentId, boolean blacklisted) implements class_8710 {
    public static final class_9154<BlacklistEnchantPayload> ID = new class_9154<>(
        class_2960.method_60655(GalroLorMod.MOD_ID, "blacklist_enchant")
    );

    /**
     * The id is written before the flag, and the constructor reference rebuilds the record in that
     * same order on the receiving side.
     */
    public static final class_9139<class_9129, BlacklistEnchantPayload> CODEC = class_9139.method_56435(
        class_2960.field_48267,
        BlacklistEnchantPayload::enchantmentId,
        class_9135.field_48547,
        BlacklistEnchantPayload::blacklisted,
        BlacklistEnchantPayload::new
    );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
