// Stand-in: RegistryByteBuf.
package net.minecraft;

public class class_9129 {
    /**
     * Fixed capacity; Netty buffers grow, so larger writes overflow here.
     */
    public final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(32767);
}
