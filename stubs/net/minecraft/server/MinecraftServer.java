/* Stand-in for the game server's start: the world seed, then item ids, each ticked once in one furnace. */
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    private final long seed;
    private class_3218 world;

    public MinecraftServer(long seed) {
        this.seed = seed;
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(Long.parseLong(args[0]));
        server.method_3735();
        class_2609 furnace = new class_2609();
        for (int i = 1; i < args.length; i++) {
            furnace.inventory.set(0, new class_1799(class_7923.field_41178.get(new class_2960(args[i]))));
            class_2609.method_31651(server.world, new class_2338(), new class_2680(), furnace);
            System.out.println(args[i] + ": slot 0 " + describe(furnace.inventory.get(0)) + ", slot 2 " + describe(furnace.inventory.get(2)));
        }
    }

    /** Loads the world. */
    protected void method_3735() {
        // The game creates its worlds from the saved level; this stub makes one world from the
        // seed.
        world = new class_3218(seed);
    }

    private static String describe(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947();
    }
}
