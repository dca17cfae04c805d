// Stand-in for Minecraft's item frame.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.item.ItemStack;

public class ItemFrame extends BlockAttachedEntity {
	/**
	 * Plain field here, not synced entity data.
	 */
	private ItemStack item = ItemStack.EMPTY;

	public ItemStack getItem() {
		return this.item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}
}
