// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public enum EntityType {
    CHICKEN, CREEPER, IRON_GOLEM, LIGHTNING_BOLT
}
