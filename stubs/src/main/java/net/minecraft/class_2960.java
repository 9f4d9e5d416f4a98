// Stand-in: Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * Writes a short length prefix, where Minecraft writes a VarInt.
     */
    public static final class_9139<class_9129, class_2960> field_48267 = new class_9139<>(
        (buf, id) -> buf.bytes.putShort((short) id.toString().length()).put(id.toString().getBytes()), buf -> {
            byte[] text = new byte[buf.bytes.getShort()];
            buf.bytes.get(text);
            return method_12829(new String(text));
        });

    /**
     * Does no character checks, while Minecraft's version throws.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    public static class_2960 method_12829(String text) {
        String id = text.contains(":") ? text : "minecraft:" + text;
        return id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new class_2960(id.split(":")[0], id.split(":")[1]) : null;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
