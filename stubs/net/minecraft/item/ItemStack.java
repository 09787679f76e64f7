package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.*;
import net.minecraftforge.fml.common.registry.GameRegistry;

// Stand-in for the Forge 1.10.2 host.
public class ItemStack {
    private final Item item;
    private final int damage;
    private NBTTagCompound tag;
    public int field_77994_a;

    /**
     * Negative damage is kept here; the real constructor raises it to zero.
     */
    public ItemStack(Item item, int size, int damage) { this.item = item; field_77994_a = size; this.damage = damage; }

    public Item func_77973_b() { return item; }
    public int func_77952_i() { return damage; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    public boolean func_77942_o() { return tag != null; }
    public boolean func_77981_g() { return item.hasSubtypes; }
    /**
     * The real check also gives false when the Unbreakable tag is set.
     */
    public boolean func_77984_f() { return item.maxDamage > 0; }
    public NBTTagList func_77986_q() { return tag == null ? null : tag.func_150295_c("ench", 10); }

    public void func_77983_a(String key, NBTBase value) {
        if (tag == null) tag = new NBTTagCompound();
        tag.func_74782_a(key, value);
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (!func_77942_o() || !tag.func_150297_b("ench", 9)) func_77983_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) (GameRegistry.ENCHANTMENTS.indexOf(enchantment) + 1));
        entry.func_74777_a("lvl", (short) level);
        func_77986_q().func_74742_a(entry);
    }
}
