package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the Forge 1.10.2 host.
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<>();

    byte type() { return 10; }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public void func_74777_a(String key, short value) { map.put(key, value); }
    public void func_74778_a(String key, String value) { map.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { map.put(key, value); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    /**
     * Type 99 matches no number here, while the real check takes it as any numeric type.
     */
    public boolean func_150297_b(String key, int type) { return map.containsKey(key) && type(map.get(key)) == type; }
    public void func_82580_o(String key) { map.remove(key); }
    public int func_74762_e(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).intValue() : 0; }
    public short func_74765_d(String key) { return (short) func_74762_e(key); }
    public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }
    @Override public String toString() { return map.toString(); }

    public NBTTagCompound func_74775_l(String key) {
        return map.get(key) instanceof NBTTagCompound ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
    }

    // The list under key when it is empty or holds that element type; else a new empty list.
    public NBTTagList func_150295_c(String key, int elementType) {
        NBTTagList list = map.get(key) instanceof NBTTagList ? (NBTTagList) map.get(key) : null;
        return list != null && (list.func_82582_d() || type(list.list.get(0)) == elementType) ? list : new NBTTagList();
    }
}
