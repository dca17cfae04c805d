/*
 * Keeps the released frames as UUID strings in item-frame.json in the Fabric config directory.
 * load replaces the in-memory set from the file. add and remove rewrite the whole file only when
 * the set actually changed, so a repeated add or remove causes no write.
 */
package io.github.sytazo.itemframe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

public final class ReleasedFrameStore {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private final Path path;
	private final Set<String> releasedFrames;

	public ReleasedFrameStore() {
		this.path = FabricLoader.getInstance().getConfigDir().resolve("item-frame.json");
		this.releasedFrames = new HashSet<>();
	}

	public void load() {
		// Cleared first, so a missing, empty or unreadable file leaves an empty set and no stale
		// entries.
		this.releasedFrames.clear();

		if (!Files.exists(this.path)) {
			return;
		}

		try (Reader reader = Files.newBufferedReader(this.path)) {
			Data data = GSON.fromJson(reader, Data.class);
			// Gson yields null for an empty file, and a JSON object without the key leaves the
			// list null.
			if (data == null || data.releasedFrames == null) {
				return;
			}

			this.releasedFrames.addAll(data.releasedFrames);
		} catch (Exception e) {
			ItemFrame.LOGGER.warn("Failed to load item frame config", e);
		}
	}

	public boolean contains(net.minecraft.world.entity.decoration.ItemFrame frame) {
		return this.releasedFrames.contains(this.key(frame));
	}

	public void add(net.minecraft.world.entity.decoration.ItemFrame frame) {
		if (this.releasedFrames.add(this.key(frame))) {
			this.save();
		}
	}

	public void remove(net.minecraft.world.entity.decoration.ItemFrame frame) {
		if (this.releasedFrames.remove(this.key(frame))) {
			this.save();
		}
	}

	private void save() {
		try {
			Files.createDirectories(this.path.getParent());

			try (Writer writer = Files.newBufferedWriter(this.path)) {
				// Saves a snapshot list whose order follows HashSet iteration, so it may differ
				// between saves.
				GSON.toJson(new Data(List.copyOf(this.releasedFrames)), writer);
			}
		} catch (IOException e) {
			ItemFrame.LOGGER.warn("Failed to save item frame config", e);
		}
	}

	/**
	 * Keyed by UUID string, so membership outlasts the entity object and carries across sessions.
	 */
	private String key(net.minecraft.world.entity.decoration.ItemFrame frame) {
		return frame.getStringUUID();
	}

	private record Data(List<String> releasedFrames) {}
}
