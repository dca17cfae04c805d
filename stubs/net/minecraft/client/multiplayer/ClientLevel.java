// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final List<Entity> entities = new ArrayList<>();

	/**
	 * Plain mutable list here, where Minecraft returns an Iterable.
	 */
	public List<Entity> entitiesForRendering() {
		return this.entities;
	}
}
