package net.minecraft.enchantment;

// Stand-in for the Forge 1.10.2 host.
public enum EnumEnchantmentType { ALL }
