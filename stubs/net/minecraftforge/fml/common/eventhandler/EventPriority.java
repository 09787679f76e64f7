package net.minecraftforge.fml.common.eventhandler;

// Stand-in for the Forge 1.10.2 host.
public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
