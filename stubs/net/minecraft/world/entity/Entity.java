// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    public int tickCount;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Component customName;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Eye height is zero here; Minecraft adds the entity's eye height.
     */
    public double getEyeY() { return y; }
    public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Rotations are ignored, unlike Minecraft.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) { moveTo(x, y, z); }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z); }
    public float distanceTo(Entity other) { return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component customName) { this.customName = customName; }
    /**
     * Visibility is not stored, unlike Minecraft.
     */
    public void setCustomNameVisible(boolean visible) { }
    public void tick() { }
}
