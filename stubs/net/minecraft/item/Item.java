package net.minecraft.item;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

// Stand-in for the Forge 1.10.2 host.
public class Item extends IForgeRegistryEntry.Impl {
    int maxDamage;
    boolean hasSubtypes;

    public Item func_77656_e(int maxDamage) { this.maxDamage = maxDamage; return this; }
    public Item func_77627_a(boolean hasSubtypes) { this.hasSubtypes = hasSubtypes; return this; }
    /**
     * The real lookup also takes numeric ids and bare names.
     */
    public static Item func_111206_d(String name) { return GameRegistry.ITEMS.get(name); }
}
