// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Entity {
    /**
     * Never applied; Minecraft's fireball flies along it and ignites.
     */
    private final Vec3 movement;
    private Entity owner;

    public SmallFireball(Level level, double x, double y, double z, Vec3 movement) {
        super(level);
        moveTo(x, y, z);
        this.movement = movement;
    }

    public Vec3 getDeltaMovement() { return movement; }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
}
