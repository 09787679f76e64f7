package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

// Stand-in for the Forge 1.10.2 host.
public abstract class Enchantment extends IForgeRegistryEntry.Impl {
    public enum Rarity { COMMON, RARE }
    protected String name;

    /**
     * Arguments are ignored; the real constructor stores them.
     */
    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {}
    public Enchantment func_77322_b(String name) { this.name = name; return this; }
    public int func_77319_d() { return 1; }
    public int func_77325_b() { return 1; }
    public int func_77321_a(int level) { return 1 + level * 10; }
    public int func_77317_b(int level) { return func_77321_a(level) + 5; }
    public boolean func_185261_e() { return false; }
    /**
     * The real check asks the enchantment type instead.
     */
    public boolean func_92089_a(ItemStack stack) { return true; }

    public static Enchantment func_185262_c(int id) {
        return id >= 1 && id <= GameRegistry.ENCHANTMENTS.size() ? GameRegistry.ENCHANTMENTS.get(id - 1) : null;
    }
}
