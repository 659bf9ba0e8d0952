// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Items item, int count) {
    public ItemStack(Items item) { this(item, 1); }
}
