package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

// Stand-in for the Forge 1.10.2 host.
public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world, ItemStack stack) { super(world); this.stack = stack; }
    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack stack) { this.stack = stack; }
}
