package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

// Stand-in for the Forge 1.10.2 host.
public class LivingDeathEvent extends LivingEvent {
    public LivingDeathEvent(EntityLivingBase entity) { super(entity); }
}
