// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public enum Items {
    NETHERITE_BLOCK, NETHERITE_HELMET, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS, NETHERITE_BOOTS
}
