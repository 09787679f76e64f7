package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

// Stand-in for the Forge 1.10.2 host.
public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36], field_70460_b = new ItemStack[4], field_184439_c = new ItemStack[1];

    public int func_70302_i_() { return 41; }
    // Slots: main 0-35, armor 36-39, offhand 40.
    public ItemStack func_70301_a(int i) { return i < 36 ? field_70462_a[i] : i < 40 ? field_70460_b[i - 36] : field_184439_c[i - 40]; }

    public void func_70299_a(int i, ItemStack stack) {
        if (i < 36) field_70462_a[i] = stack;
        else if (i < 40) field_70460_b[i - 36] = stack;
        else field_184439_c[i - 40] = stack;
    }

    /**
     * Only fills the first empty main slot; the real method also merges into matching stacks.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (field_70462_a[i] == null) { field_70462_a[i] = stack; return true; }
        }
        return false;
    }
}
