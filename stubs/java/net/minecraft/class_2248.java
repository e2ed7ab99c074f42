// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    private final class_1792 drop;

    public class_2248(class_1792 drop) { this.drop = drop; }

    /**
     * Drops one fixed item, even client-side; Minecraft rolls loot, server-side only.
     */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        class_243 centre = class_243.method_24953(pos);
        class_1542 item = new class_1542(world, centre.field_1352, centre.field_1351, centre.field_1350, new class_1799(drop));
        item.method_6988();
        world.method_8649(item);
    }
}
