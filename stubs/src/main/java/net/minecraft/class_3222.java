// Stand-in: ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    public class_5455 registryManager;
    public class_1661 inventory;
    public final class_1703 field_7512 = new class_1703(this);
    /**
     * Movement flags are plain fields set by callers; the game updates them from physics.
     */
    public boolean onGround = true, touchingWater, inLava, hasVehicle, fallFlying;
    public double upward;

    public UUID method_5667() { return uuid; }
    public boolean method_24828() { return onGround; }
    public class_243 method_18798() { return new class_243(upward); }
    public boolean method_5799() { return touchingWater; }
    public boolean method_5771() { return inLava; }
    public boolean method_5765() { return hasVehicle; }
    public boolean method_6128() { return fallFlying; }
    public class_1661 method_31548() { return inventory; }
    public class_5455 method_56673() { return registryManager; }
    public class_5819 method_59922() { return random; }
}
