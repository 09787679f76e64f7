package net.minecraft.nbt;

// Stand-in for the Forge 1.10.2 host.
public class NBTTagByte extends NBTBase {
    private final byte value;

    public NBTTagByte(byte value) { this.value = value; }
    byte type() { return 1; }
    @Override public String toString() { return value + "b"; }
}
