package net.minecraftforge.fml.common.event;

// Stand-in for the Forge 1.10.2 host.
public class FMLPreInitializationEvent {}
