package net.minecraft.util;

// Stand-in for the Forge 1.10.2 host.
public class ResourceLocation {
    private final String name;

    /**
     * The real class also lowercases both parts.
     */
    public ResourceLocation(String domain, String path) { name = domain + ":" + path; }
    @Override public String toString() { return name; }
}
