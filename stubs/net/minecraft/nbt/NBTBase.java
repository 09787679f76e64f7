package net.minecraft.nbt;

// Stand-in for the Forge 1.10.2 host.
public abstract class NBTBase {
    abstract byte type();

    // Type ids: 1 byte, 2 short, 3 int, 8 string, 9 list, 10 compound; compounds hold plain values too.
    static int type(Object value) {
        return value instanceof NBTBase ? ((NBTBase) value).type() : value instanceof Short ? 2
                : value instanceof Integer ? 3 : value instanceof String ? 8 : 0;
    }
}
