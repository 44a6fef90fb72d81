// Stand-in for Minecraft 1.21.1.
package net.minecraft.commands;

import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;

public class Commands {
	private static final Pattern WORD = Pattern.compile("@\\w(\\[[^]]*])?|\\S+");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * Minecraft parses the whole line through the dispatcher, but here execute and tp are handled
	 * by hand and only other commands reach the dispatcher.
	 */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			perform(source, WORD.matcher(command.startsWith("/") ? command.substring(1) : command).results().map(MatchResult::group).toList());
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}

	private void perform(CommandSourceStack source, List<String> words) throws CommandSyntaxException {
		if (words.size() > 1 && words.get(0).equals("execute"))
			execute(source, words.subList(1, words.size()));
		else if (words.size() > 4 && words.get(0).equals("tp"))
			teleport(source, words);
		else
			dispatcher.execute(String.join(" ", words), source);
	}

	/**
	 * Any subcommand other than as and run is treated like at.
	 */
	private void execute(CommandSourceStack source, List<String> words) throws CommandSyntaxException {
		if (words.get(0).equals("run")) {
			perform(source, words.subList(1, words.size()));
			return;
		}
		for (Entity entity : select(source, words.get(1)))
			execute(words.get(0).equals("as") ? source.withEntity(entity) : source.withPosition(new Vec3(entity.getX(), entity.getY(), entity.getZ())), words.subList(2, words.size()));
	}

	private void teleport(CommandSourceStack source, List<String> words) throws CommandSyntaxException {
		Vec3 at = source.getPosition();
		Entity facing = words.size() == 8 && words.get(5).equals("facing") ? select(source, words.get(7)).stream().findFirst().orElseThrow(() -> new CommandSyntaxException("No entity was found")) : null;
		for (Entity entity : select(source, words.get(1))) {
			entity.setPos(coordinate(words.get(2), at.x), coordinate(words.get(3), at.y), coordinate(words.get(4), at.z));
			if (facing != null) {
				double dx = facing.getX() - entity.getX(), dy = facing.getY() - entity.getY(), dz = facing.getZ() - entity.getZ();
				entity.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
				entity.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
			}
		}
	}

	private static double coordinate(String word, double base) {
		return word.startsWith("~") ? base + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0) : Double.parseDouble(word);
	}

	private static List<Entity> select(CommandSourceStack source, String selector) {
		Vec3 at = source.getPosition();
		Stream<Entity> found = selector.startsWith("@s") ? Stream.ofNullable(source.getEntity()) : selector.startsWith("@p") ? source.getLevel().players().stream().map(Entity.class::cast) : StreamSupport.stream(source.getLevel().getAllEntities().spliterator(), false);
		for (String argument : selector.replaceAll("^@\\w\\[?|]$", "").split(",")) {
			String[] pair = argument.trim().split("=", 2);
			if (pair[0].equals("type"))
				found = found.filter(entity -> pair[1].startsWith("!") != pair[1].replace("!", "").equals(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()))));
			else if (pair[0].equals("distance"))
				found = found.filter(entity -> entity.distanceToSqr(at.x, at.y, at.z) <= Math.pow(Double.parseDouble(pair[1].substring(2)), 2));
		}
		found = found.sorted(Comparator.comparingDouble(entity -> entity.distanceToSqr(at.x, at.y, at.z)));
		return selector.startsWith("@p") ? found.limit(1).toList() : found.toList();
	}
}
