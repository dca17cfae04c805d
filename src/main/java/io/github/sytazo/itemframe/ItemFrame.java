/*
 * Client entry point that loads the saved released-frame set. It then registers the
 * end-of-level-tick visibility sync and the entity-use hook, and both read and change that one
 * store.
 */
package io.github.sytazo.itemframe;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jspecify.annotations.NullMarked;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemFrame implements ClientModInitializer {
	public static final String MOD_ID = "item-frame";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * A single store shared by FrameController and the use callback. Its file is read in
	 * onInitializeClient before either hook is registered.
	 */
	public static final ReleasedFrameStore RELEASED_FRAMES = new ReleasedFrameStore();

	@Override
	public void onInitializeClient() {
		RELEASED_FRAMES.load();
		ClientTickEvents.END_LEVEL_TICK.register(FrameController::syncFrames);
		UseEntityCallback.EVENT.register(new FrameUseCallback());
	}

	@NullMarked
	private static final class FrameUseCallback implements UseEntityCallback {
		@Override
		public InteractionResult interact(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hitResult) {
			return FrameController.useEntity(player, hand, entity);
		}
	}
}
