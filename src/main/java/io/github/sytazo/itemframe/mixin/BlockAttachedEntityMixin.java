/*
 * Makes item frames that hold an unreleased item unpickable unless the player sneaks. It does this
 * by cutting short isPickable on the shared block-attached base class.
 */
package io.github.sytazo.itemframe.mixin;

import io.github.sytazo.itemframe.FrameController;

import net.minecraft.world.entity.decoration.BlockAttachedEntity;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockAttachedEntity.class)
public class BlockAttachedEntityMixin {
	@Inject(method = "isPickable", at = @At("HEAD"), cancellable = true)
	private void ignoreActiveFrame(CallbackInfoReturnable<Boolean> cir) {
		// The injection sits in the base class, so non-frame subclasses fall through to the normal
		// check.
		if (!((Object) this instanceof ItemFrame frame)) {
			return;
		}

		if (FrameController.shouldIgnore(frame)) {
			cir.setReturnValue(false);
		}
	}
}
