/*
 * Defines the unbreakable enchantment whose holders onLiving marks with the Unbreakable byte:
 * common, for every enchantment type and equipment slot, with a single level and func_185261_e
 * returning true.
 */
package elrero;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentUnbreakable extends Enchantment {

    public EnchantmentUnbreakable() {
        super(Rarity.COMMON, EnumEnchantmentType.ALL, EntityEquipmentSlot.values());
        this.func_77322_b("unbreakable");
    }

    @Override
    public int func_77319_d() {
        return 1;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 6;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // Calls the base class's func_77321_a, not the override above that returns 6, and adds 60
        // to it.
        return super.func_77321_a(enchantmentLevel) + 60;
    }

    @Override
    public boolean func_185261_e() {
        return true;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        return !stack.func_77981_g() && stack.func_77984_f();
    }
}
