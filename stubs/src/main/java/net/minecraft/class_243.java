// Stand-in: Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1351;

    /**
     * Holds only y, unlike Minecraft's x, y and z.
     */
    public class_243(double y) { field_1351 = y; }
}
