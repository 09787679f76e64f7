package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

// Stand-in for the Forge 1.10.2 host.
public class FakePlayer extends EntityPlayer {
    public FakePlayer(World world) { super(world); }
}
