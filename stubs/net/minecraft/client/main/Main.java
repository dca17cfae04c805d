// Stand-in for the host: Fabric Loader and Minecraft.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import io.github.sytazo.itemframe.FrameController;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class Main {
	private Main() {}

	public static void main(String[] args) throws Exception {
		String entrypoint = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

		ClientLevel level = new ClientLevel();
		for (String item : args) {
			ItemFrame frame = new ItemFrame();
			frame.setItem(new ItemStack(item));
			level.entitiesForRendering().add(frame);
		}
		Player player = Minecraft.getInstance().player = new Player();
		tick(level);
		player.setShiftKeyDown(true);
		use(level, level.entitiesForRendering().get(0));
		player.setShiftKeyDown(false);
		tick(level);
	}

	public static void tick(ClientLevel level) {
		ClientTickEvents.END_LEVEL_TICK.forEach(listener -> listener.onEndTick(level));
		level.entitiesForRendering().forEach(frame -> System.out.println(frame.getStringUUID() + " invisible=" + frame.isInvisible() + " pickable=" + !FrameController.shouldIgnore((ItemFrame) frame)));
	}

	public static InteractionResult use(ClientLevel level, Entity entity) {
		InteractionResult result = null;
		for (InteractionHand hand : InteractionHand.values()) {
			// Only the first listener is called, once per hand, with a null hit result, and the
			// last hand's result is returned, whereas Fabric's invoker runs all the listeners.
			result = UseEntityCallback.EVENT.get(0).interact(Minecraft.getInstance().player, level, hand, entity, null);
		}
		return result;
	}
}
