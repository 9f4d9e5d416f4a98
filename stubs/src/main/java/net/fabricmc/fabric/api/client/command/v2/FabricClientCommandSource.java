// Fabric API stand-in.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.*;

public class FabricClientCommandSource {
    public String lastMessage;

    /**
     * Stored and printed, not shown in chat.
     */
    public void sendFeedback(class_2561 message) {
        lastMessage = message.text();
        System.out.println(lastMessage);
    }

    public void sendError(class_2561 message) { sendFeedback(class_2561.method_43470("Error: " + message.text())); }
    public class_3222 getPlayer() { return class_310.method_1551().field_1724; }
}
