/*
 * Runs the mod against the stub host: the static block registers its client listeners once, and
 * each test builds a level holding one filled frame and one empty frame. It then drives that level
 * through Main.tick and Main.use. Before each test the config file is deleted and reloaded into
 * RELEASED_FRAMES, so no test sees frames released by an earlier one.
 */
package io.github.sytazo.itemframe;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static io.github.sytazo.itemframe.FrameController.shouldIgnore;
import static io.github.sytazo.itemframe.ItemFrame.RELEASED_FRAMES;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

class ItemFrameTest {
	private static final Path CONFIG = Path.of("config/item-frame.json");

	static {
		// Runs once per class load, and every use test depends on it because Main.use calls the
		// first registered use listener.
		new io.github.sytazo.itemframe.ItemFrame().onInitializeClient();
	}

	private final ClientLevel level = new ClientLevel();
	/**
	 * Shared with Main and shouldIgnore through the Minecraft singleton; the first test sets it to
	 * null, and each new test instance puts a fresh player back.
	 */
	private final Player player = Minecraft.getInstance().player = new Player();
	private final ItemFrame frame = new ItemFrame();
	private final ItemFrame empty = new ItemFrame();

	@BeforeEach
	void reset() throws Exception {
		// The file is deleted before the load, so each test starts from the state that a missing
		// config gives.
		Files.deleteIfExists(CONFIG);
		RELEASED_FRAMES.load();
		this.frame.setItem(new ItemStack("minecraft:apple"));
		this.level.entitiesForRendering().add(this.frame);
		this.level.entitiesForRendering().add(this.empty);
	}

	@Test
	void tickHidesFilledFramesAndCrosshairIgnoresThem() {
		RELEASED_FRAMES.add(this.empty);
		this.empty.setInvisible(true);
		Main.tick(this.level);
		// The tick hides the filled frame and makes the crosshair skip it, and it shows the
		// released empty frame again even though that frame was set invisible.
		assertTrue(this.frame.isInvisible() && shouldIgnore(this.frame) && !this.empty.isInvisible() && !shouldIgnore(this.empty));
		this.player.setShiftKeyDown(true);
		assertFalse(shouldIgnore(this.frame));
		Minecraft.getInstance().player = null;
		assertFalse(shouldIgnore(this.frame));
		// Once the released frame holds an item, the tick hides it again.
		this.empty.setItem(this.frame.getItem());
		Main.tick(this.level);
		assertTrue(this.empty.isInvisible());
	}

	@Test
	void sneakingUseTogglesReleaseKeptAcrossRestarts() {
		assertEquals(PASS, Main.use(this.level, this.frame));
		this.player.setShiftKeyDown(true);
		assertEquals(PASS, Main.use(this.level, this.empty));
		// A sneaking use on a filled frame returns FAIL and releases it, and the reload after it
		// keeps that, because the next tick leaves the frame visible and pickable.
		assertEquals(FAIL, Main.use(this.level, this.frame));
		RELEASED_FRAMES.load();
		this.player.setShiftKeyDown(false);
		Main.tick(this.level);
		assertFalse(this.frame.isInvisible() || shouldIgnore(this.frame));
		this.player.setShiftKeyDown(true);
		Main.use(this.level, this.frame);
		RELEASED_FRAMES.load();
		// A second sneaking use hides the frame at once, without a tick, and the reload keeps it
		// out of the released set.
		assertTrue(this.frame.isInvisible() && !RELEASED_FRAMES.contains(this.frame));
	}

	@Test
	void configThatIsNotJsonLoadsAsNoneReleased() throws Exception {
		RELEASED_FRAMES.add(this.frame);
		Files.writeString(CONFIG, "not json");
		RELEASED_FRAMES.load();
		assertFalse(RELEASED_FRAMES.contains(this.frame));
	}
}
