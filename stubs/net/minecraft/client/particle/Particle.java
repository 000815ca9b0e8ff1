// Part of the stand-in for the game (stubs/): a client-side particle that moves each tick until its lifetime ends.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double x, y, z;
	protected double xd, yd, zd;
	protected int age;
	protected int lifetime;
	/** How much of the game's pull (0.04 blocks per tick, per tick) applies; below zero it rises. */
	protected float gravity;
	/** The share of its motion kept from one tick to the next. */
	protected float friction = 0.98F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Ages the particle, ends it once its lifetime is over, else pulls it down and moves it. */
	public void tick() {
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		x += xd;
		y += yd;
		z += zd;
		xd *= friction;
		yd *= friction;
		zd *= friction;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public int getLifetime() {
		return lifetime;
	}

	/** How the particle is drawn; every particle kind names its own. */
	public abstract ParticleRenderType getRenderType();
}
