// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only ints, unlike Minecraft's, which holds any tag type.
     */
    private final Map<String, Integer> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public void putInt(String key, int value) { values.put(key, value); }
    public int getInt(String key) { return values.getOrDefault(key, 0); }
}
