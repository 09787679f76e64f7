package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

// Stand-in for the Forge 1.10.2 host.
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
