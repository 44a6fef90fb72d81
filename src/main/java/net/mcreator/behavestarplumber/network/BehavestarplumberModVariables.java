/*
 * Keeps a set of per-player movement values as a NeoForge data attachment, saves them to NBT and
 * keeps clients up to date. Common setup registers the sync payload and its client handler, which
 * must happen before any sync is sent. On login, respawn and dimension change, the server sends
 * the player's values, tagged with that player's entity id, to every server player in the same
 * level. When the player entity is replaced, a clone handler copies the values onto the new
 * entity. Each receiving client looks up the tagged entity in its own level and overwrites that
 * entity's attachment with the received values.
 */
package net.mcreator.behavestarplumber.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.behavestarplumber.BehavestarplumberMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BehavestarplumberModVariables {
	/**
	 * Attachment types under this namespace exist only after this register is attached to the mod
	 * event bus; resolving PLAYER_VARIABLES before registration fails.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "behavestarplumber");
	/**
	 * The serializable builder saves the attachment with the player through the NBT methods below.
	 * The factory gives a player a fresh, all-default instance on their first getData call.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the payload type, its stream codec and its client-side handler together. Sync
		// messages can only be sent and received once this has run.
		BehavestarplumberMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * This nested class gives no bus argument, so it listens on the game event bus, where player
	 * events are posted. The outer class, by contrast, listens on the mod bus.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The instanceof check limits syncing to the server-side player. getData creates
			// default values if the player has no attachment yet.
			if (event.getEntity() instanceof ServerPlayer player) {
				PlayerVariables playerVariables = player.getData(PLAYER_VARIABLES);
				playerVariables.syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				PlayerVariables playerVariables = player.getData(PLAYER_VARIABLES);
				playerVariables.syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				PlayerVariables playerVariables = player.getData(PLAYER_VARIABLES);
				playerVariables.syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Fires when a new player entity replaces the old one. Every field is copied by hand,
			// so a field added to PlayerVariables must also be added here, or it resets to its
			// default on the new entity.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.MarioLandTime = original.MarioLandTime;
			clone.TimeForJumps = original.TimeForJumps;
			clone.CountOfJumps = original.CountOfJumps;
			clone.LongJumpTime = original.LongJumpTime;
			clone.LongJumpT2 = original.LongJumpT2;
			clone.SpeedTime = original.SpeedTime;
			clone.Run = original.Run;
			clone.LandingTime = original.LandingTime;
			clone.GroundPound = original.GroundPound;
			clone.Gpound = original.Gpound;
			clone.AirFreeze = original.AirFreeze;
			clone.Slip = original.Slip;
			clone.Sliptime = original.Sliptime;
			clone.WallJumpCoolDown = original.WallJumpCoolDown;
			clone.WallNormalX = original.WallNormalX;
			clone.WallNormalZ = original.WallNormalZ;
			clone.groundcrouch = original.groundcrouch;
			clone.Stomped = original.Stomped;
			clone.bounce = original.bounce;
			clone.MarioPlayerID = original.MarioPlayerID;
			clone.Player = original.Player;
			clone.GroundPound2 = original.GroundPound2;
			clone.StartRun = original.StartRun;
			if (!event.isWasDeath()) {
			}
			// Replaces the new entity's attachment with the copy. The respawn handler above then
			// sends these copied values to clients.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Every field starts at false or 0. These are also the values a field takes when its key is
	 * missing from NBT being loaded.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean MarioLandTime = false;
		public double TimeForJumps = 0;
		public double CountOfJumps = 0;
		public double LongJumpTime = 0;
		public boolean LongJumpT2 = false;
		public double SpeedTime = 0;
		public double Run = 0;
		public double LandingTime = 0;
		public double GroundPound = 0;
		public boolean Gpound = false;
		public double AirFreeze = 0;
		public double Slip = 0;
		public double Sliptime = 0;
		public double WallJumpCoolDown = 0;
		public double WallNormalX = 0;
		public double WallNormalZ = 0;
		public double groundcrouch = 0;
		public boolean Stomped = false;
		public double bounce = 0;
		public double MarioPlayerID = 0;
		public boolean Player = false;
		public double GroundPound2 = 0;
		public boolean StartRun = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("MarioLandTime", MarioLandTime);
			nbt.putDouble("TimeForJumps", TimeForJumps);
			nbt.putDouble("CountOfJumps", CountOfJumps);
			nbt.putDouble("LongJumpTime", LongJumpTime);
			nbt.putBoolean("LongJumpT2", LongJumpT2);
			nbt.putDouble("SpeedTime", SpeedTime);
			nbt.putDouble("Run", Run);
			nbt.putDouble("LandingTime", LandingTime);
			nbt.putDouble("GroundPound", GroundPound);
			nbt.putBoolean("Gpound", Gpound);
			nbt.putDouble("AirFreeze", AirFreeze);
			nbt.putDouble("Slip", Slip);
			nbt.putDouble("Sliptime", Sliptime);
			nbt.putDouble("WallJumpCoolDown", WallJumpCoolDown);
			nbt.putDouble("WallNormalX", WallNormalX);
			nbt.putDouble("WallNormalZ", WallNormalZ);
			nbt.putDouble("groundcrouch", groundcrouch);
			nbt.putBoolean("Stomped", Stomped);
			nbt.putDouble("bounce", bounce);
			nbt.putDouble("MarioPlayerID", MarioPlayerID);
			nbt.putBoolean("Player", Player);
			nbt.putDouble("GroundPound2", GroundPound2);
			nbt.putBoolean("StartRun", StartRun);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			MarioLandTime = nbt.getBoolean("MarioLandTime");
			TimeForJumps = nbt.getDouble("TimeForJumps");
			CountOfJumps = nbt.getDouble("CountOfJumps");
			LongJumpTime = nbt.getDouble("LongJumpTime");
			LongJumpT2 = nbt.getBoolean("LongJumpT2");
			SpeedTime = nbt.getDouble("SpeedTime");
			Run = nbt.getDouble("Run");
			LandingTime = nbt.getDouble("LandingTime");
			GroundPound = nbt.getDouble("GroundPound");
			Gpound = nbt.getBoolean("Gpound");
			AirFreeze = nbt.getDouble("AirFreeze");
			Slip = nbt.getDouble("Slip");
			Sliptime = nbt.getDouble("Sliptime");
			WallJumpCoolDown = nbt.getDouble("WallJumpCoolDown");
			WallNormalX = nbt.getDouble("WallNormalX");
			WallNormalZ = nbt.getDouble("WallNormalZ");
			groundcrouch = nbt.getDouble("groundcrouch");
			Stomped = nbt.getBoolean("Stomped");
			bounce = nbt.getDouble("bounce");
			MarioPlayerID = nbt.getDouble("MarioPlayerID");
			Player = nbt.getBoolean("Player");
			GroundPound2 = nbt.getDouble("GroundPound2");
			StartRun = nbt.getBoolean("StartRun");
		}

		/**
		 * Does nothing on the client. On the server, it sends this object, tagged with the owner's
		 * entity id, to each player in the owner's level, so other clients also receive the
		 * owner's values. Players in other levels are not updated. The loop iterates over a copy
		 * of the level's player list.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (!entity.level().isClientSide()) {
				for (Entity player : new ArrayList<>(entity.level().players())) {
					if (player instanceof ServerPlayer serverPlayer) {
						PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this, entity.getId()));
					}
				}
			}
		}
	}

	/**
	 * target is an entity id in the receiving client's level, and it names the player the data
	 * belongs to.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data, int target) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "player_variables_sync"));
		/**
		 * The encoder writes the NBT compound first and the int id second. The decoder must read
		 * them in that same order, or the id would be read from the wrong bytes.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess()));
			buffer.writeInt(message.target());
		}, (RegistryFriendlyByteBuf buffer) -> {
			CompoundTag nbt = buffer.readNbt();
			// Builds a blank PlayerVariables, reads the id from the buffer, and then fills the
			// blank object from the compound decoded just before.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
			message.data.deserializeNBT(buffer.registryAccess(), nbt);
			return message;
		});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets travelling from server to client are applied. A packet that arrives at
			// the server is ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork runs the update on the main thread, where it is permitted to read
				// the level and its entities.
				context.enqueueWork(() -> {
					Entity target = context.player().level().getEntity(message.target());
					// If the target entity is not loaded on this client, the update is dropped and
					// not retried. Otherwise the values are copied into the existing attachment by
					// a round trip through NBT, keeping the same attachment object.
					if (target != null)
						target.getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					// An exception raised while applying the update disconnects the client, and
					// the exception's message is shown as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
