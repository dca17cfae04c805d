// Stand-in for Minecraft's entity hung on a block.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;

public abstract class BlockAttachedEntity extends Entity {}
