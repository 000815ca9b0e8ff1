// Part of the stand-in for NeoForge (stubs/): posted on the game bus when a living entity is about to take damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
	private final LivingEntity entity;

	protected LivingDamageEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public static class Pre extends LivingDamageEvent {
		private final DamageSource source;
		private final float originalDamage;

		public Pre(LivingEntity entity, DamageSource source, float originalDamage) {
			super(entity);
			this.source = source;
			this.originalDamage = originalDamage;
		}

		public DamageSource getSource() {
			return source;
		}

		public float getOriginalDamage() {
			return originalDamage;
		}
	}
}
