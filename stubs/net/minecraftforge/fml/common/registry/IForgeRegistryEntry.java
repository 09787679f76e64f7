package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

// Stand-in for the Forge 1.10.2 host.
public interface IForgeRegistryEntry {
    class Impl implements IForgeRegistryEntry {
        private ResourceLocation registryName;

        public ResourceLocation getRegistryName() { return registryName; }
        /**
         * The real setter throws if a name is already set.
         */
        public void setRegistryName(ResourceLocation name) { registryName = name; }
    }
}
