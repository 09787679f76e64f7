package net.minecraft.world;

// Stand-in for the Forge 1.10.2 host.
public class World {
    public boolean field_72995_K; // a client world
    private final GameRules rules = new GameRules();

    public GameRules func_82736_K() { return rules; }
}
