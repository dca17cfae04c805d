/*
 * Hides item frames that hold an item on the client, except frames whose UUID is in the shared
 * released set. The tick hook keeps visibility in line with that set, and sneak-clicking a frame
 * toggles its membership. The pick check lets hidden frames be hit only while the player sneaks.
 */
package io.github.sytazo.itemframe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class FrameController {
	private FrameController() {}

	public static void syncFrames(ClientLevel level) {
		for (Entity entity : level.entitiesForRendering()) {
			if (!(entity instanceof net.minecraft.world.entity.decoration.ItemFrame frame)) {
				continue;
			}

			// An emptied frame leaves the released set, so an item placed in it later starts
			// hidden again.
			if (frame.getItem().isEmpty()) {
				ItemFrame.RELEASED_FRAMES.remove(frame);
				frame.setInvisible(false);
				continue;
			}

			// Recomputed every tick from the set, so a change made elsewhere shows by the next
			// tick.
			frame.setInvisible(!ItemFrame.RELEASED_FRAMES.contains(frame));
		}
	}

	public static InteractionResult useEntity(Player player, InteractionHand hand, Entity entity) {
		if (!(entity instanceof net.minecraft.world.entity.decoration.ItemFrame frame)) {
			return InteractionResult.PASS;
		}

		if (frame.getItem().isEmpty()) {
			return InteractionResult.PASS;
		}

		if (!player.isShiftKeyDown()) {
			return InteractionResult.PASS;
		}

		// The off-hand call for the same click is also consumed, so the state toggles only once
		// per click.
		if (hand != InteractionHand.MAIN_HAND) {
			return InteractionResult.FAIL;
		}

		if (ItemFrame.RELEASED_FRAMES.contains(frame)) {
			ItemFrame.RELEASED_FRAMES.remove(frame);
			frame.setInvisible(true);
		} else {
			ItemFrame.RELEASED_FRAMES.add(frame);
			frame.setInvisible(false);
		}

		// FAIL stops the normal frame interaction after a toggle.
		return InteractionResult.FAIL;
	}

	public static boolean shouldIgnore(net.minecraft.world.entity.decoration.ItemFrame frame) {
		Minecraft client = Minecraft.getInstance();
		if (client.player == null) {
			return false;
		}

		if (client.player.isShiftKeyDown()) {
			return false;
		}

		if (frame.getItem().isEmpty()) {
			return false;
		}

		return !ItemFrame.RELEASED_FRAMES.contains(frame);
	}
}
