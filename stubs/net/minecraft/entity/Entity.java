package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// Stand-in for the Forge 1.10.2 host.
public class Entity {
    private final World world;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) { this.world = world; }
    public World func_130014_f_() { return world; }
    public NBTTagCompound getEntityData() { return entityData; }
}
