package net.minecraft.entity;

import net.minecraft.world.World;

// Stand-in for the Forge 1.10.2 host.
public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) { super(world); }
    public boolean func_70613_aW() { return !func_130014_f_().field_72995_K; }
}
