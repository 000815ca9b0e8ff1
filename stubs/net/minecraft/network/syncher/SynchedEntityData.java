// Part of the stand-in for the game (stubs/): an entity's synched values; a change is reported to the entity.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	/** Ids are numbered per class, after the ids its superclasses took. */
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values;

	private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> values) {
		this.entity = entity;
		this.values = values;
	}

	/**
	 * This stub numbers ids with no upper limit, unlike the game, which throws once an id passes
	 * 254.
	 */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = NEXT_ID.getOrDefault(owner, firstIdOf(owner.getSuperclass()));
		NEXT_ID.put(owner, id + 1);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int firstIdOf(Class<?> c) {
		for (; c != null; c = c.getSuperclass())
			if (NEXT_ID.containsKey(c))
				return NEXT_ID.get(c);
		return 0;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor))
			throw new IllegalArgumentException("Unknown data " + accessor + " for " + entity.getClass().getSimpleName());
		return (T) values.get(accessor);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		if (Objects.equals(get(accessor), value))
			return;
		values.put(accessor, value);
		entity.onSyncedDataUpdated(accessor);
	}

	public static class Builder {
		private final Entity entity;
		private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

		public Builder(Entity entity) {
			this.entity = entity;
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (values.containsKey(accessor))
				throw new IllegalArgumentException("Duplicate id " + accessor.id() + " for " + entity.getClass().getSimpleName());
			values.put(accessor, value);
			return this;
		}

		/**
		 * Unlike the game's builder, this one does not throw when an id below the highest was left
		 * undefined.
		 */
		public SynchedEntityData build() {
			return new SynchedEntityData(entity, values);
		}
	}
}
