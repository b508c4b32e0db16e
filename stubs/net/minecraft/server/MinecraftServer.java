/* Stand-in for the game server. */
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    private final long seed;
    private class_3218 world;

    public MinecraftServer(long seed) {
        this.seed = seed;
    }

    /** Loads the world. */
    protected void method_3735() {
        world = new class_3218(seed);
    }
}
