package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

// Stand-in for the Forge 1.10.2 host.
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();

    /**
     * The real class is abstract and needs a profile.
     */
    public EntityPlayer(World world) { super(world); }
}
