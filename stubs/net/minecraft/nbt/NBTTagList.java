package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Forge 1.10.2 host.
public class NBTTagList extends NBTBase {
    final List<NBTBase> list = new ArrayList<>();

    byte type() { return 9; }
    /**
     * The real list refuses mismatched element types.
     */
    public void func_74742_a(NBTBase element) { list.add(element); }
    public boolean func_82582_d() { return list.isEmpty(); }
    public int func_74745_c() { return list.size(); }
    @Override public String toString() { return list.toString(); }

    // A new list holding the same elements.
    public NBTTagList func_74737_b() {
        // The real copy also copies each element.
        NBTTagList copy = new NBTTagList();
        copy.list.addAll(list);
        return copy;
    }

    public NBTTagCompound func_150305_b(int i) {
        return i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
    }
}
