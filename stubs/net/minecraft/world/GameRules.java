package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Forge 1.10.2 host.
public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    /**
     * Case-sensitive here, unlike the real parse.
     */
    public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }
    public void func_82764_b(String name, String value) { rules.put(name, value); }
}
