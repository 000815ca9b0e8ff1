/*
 * Handles a dash started by a key press. Wearing the activated cloak chestplate removes slow
 * falling. Wearing either of two other chestplates with no cooldown pending reads the player's
 * dash mode. Mode 0 launches the entity horizontally along its look direction, plays a sound,
 * leaves dust if grounded and stores a cooldown of 15 in synced player variables. Other modes do
 * nothing here.
 */
package quadania.procedures;

import quadania.init.QuadaNiaModItems;
import quadania.init.QuadaNiaModParticleTypes;
import quadania.network.QuadaNiaModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ActivatedashOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double abilitymode = 0;
		Vec3 dashvector = Vec3.ZERO;
		// Non-living entities are treated as wearing nothing, so they never match any chestplate
		// check.
		if ((entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.DRIFTERSCLOAKARMORACTIVATE_CHESTPLATE.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.SLOW_FALLING);
		}
		// The activated cloak is not in this list, so a player wearing it only loses slow falling
		// and does not dash.
		if (((entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.HORNETCLOAK_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == QuadaNiaModItems.DRIFTERSCLOAKBASE_CHESTPLATE.get())
				&& entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES).dashcooldown <= 0) {
			abilitymode = entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES).dashmode;
			if (abilitymode == 0) {
				// The unit look vector is scaled by 1.3 and its vertical part dropped, replacing
				// the current velocity. Looking 45 degrees down gives about 0.92 horizontal speed
				// rather than 1.3.
				dashvector = (entity.getLookAngle().scale(1.3));
				entity.setDeltaMovement(new Vec3(dashvector.x(), 0, dashvector.z()));
				// The server broadcasts the sound with no excluded player, while a client plays it
				// only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:hornet_dash")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("hollow_knight_silkcraft:hornet_dash")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Dust appears 0.6 blocks behind the look direction at foot height, and only on a
				// server level; other level types skip the sends.
				if (entity.onGround()) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_1.get(), x + (entity.getLookAngle().x * -0.6), y, z + (entity.getLookAngle().z * -0.6), 7, 0.2, 0.7, 0.4, 0.01);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_2.get(), x + (entity.getLookAngle().x * -0.6), y, z + (entity.getLookAngle().z * -0.6), 6, 0.4, 0.7, 0.4, 0.01);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(QuadaNiaModParticleTypes.DUSTLEFTOVER_3.get(), x + (entity.getLookAngle().x * -0.6), y, z + (entity.getLookAngle().z * -0.6), 7, 0.4, 0.7, 0.4, 0.01);
				}
				{
					// Writing the cooldown and marking sync dirty together lets the new value
					// reach the other side. The check above then blocks further dashes until
					// something lowers the cooldown to 0 or below.
					QuadaNiaModVariables.PlayerVariables _vars = entity.getData(QuadaNiaModVariables.PLAYER_VARIABLES);
					_vars.dashcooldown = 15;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
