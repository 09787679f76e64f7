/*
 * Defines the soulbound enchantment that EnchantmentEvent acts on: rare, for every enchantment
 * type and equipment slot, with func_77319_d and func_77325_b both 1 and func_92089_a accepting
 * any stack.
 */
package elrero;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentSoulBound extends Enchantment {

    public EnchantmentSoulBound() {
        super(Rarity.RARE, EnumEnchantmentType.ALL, EntityEquipmentSlot.values());
        this.func_77322_b("soulbound");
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
    public boolean func_92089_a(ItemStack stack) {
        return true;
    }
}
