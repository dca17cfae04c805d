// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
	private final String uuid = UUID.randomUUID().toString();
	/**
	 * Plain fields here, not Minecraft's synced entity flags.
	 */
	private boolean invisible;
	private boolean shiftKeyDown;

	public String getStringUUID() {
		return this.uuid;
	}

	public boolean isInvisible() {
		return this.invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isShiftKeyDown() {
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}
}
