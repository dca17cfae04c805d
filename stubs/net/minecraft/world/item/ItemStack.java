// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

public record ItemStack(String item) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air");

	public boolean isEmpty() {
		return this.equals(EMPTY);
	}
}
