package net.minecraft.inventory;

// Stand-in for the Forge 1.10.2 host.
public enum EntityEquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
