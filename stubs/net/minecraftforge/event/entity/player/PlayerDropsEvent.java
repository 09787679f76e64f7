package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

// Stand-in for the Forge 1.10.2 host.
public class PlayerDropsEvent extends PlayerEvent {
    private final List<EntityItem> drops;

    /**
     * The real event also takes a damage source and hit flag.
     */
    public PlayerDropsEvent(EntityPlayer player, List<EntityItem> drops) { super(player); this.drops = drops; }
    public List<EntityItem> getDrops() { return drops; }
}
