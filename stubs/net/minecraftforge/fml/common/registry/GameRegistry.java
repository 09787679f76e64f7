package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

// Stand-in for the Forge 1.10.2 host.
public class GameRegistry {
    public static final List<Enchantment> ENCHANTMENTS = new ArrayList<>(); // id = index + 1
    public static final Map<String, Item> ITEMS = new HashMap<>();

    public static <T extends IForgeRegistryEntry.Impl> T register(T entry, ResourceLocation name) {
        entry.setRegistryName(name);
        if (entry instanceof Enchantment) ENCHANTMENTS.add((Enchantment) entry);
        if (entry instanceof Item) ITEMS.put(name.toString(), (Item) entry);
        return entry;
    }
}
