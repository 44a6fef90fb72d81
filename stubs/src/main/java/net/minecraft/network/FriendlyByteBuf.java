// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import java.io.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private final DataOutputStream output = new DataOutputStream(written);
	private DataInputStream input;

	private interface Io<T> {
		T run() throws IOException;
	}

	private static <T> T io(Io<T> action) {
		try {
			return action.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Snapshots the bytes at the first read, so anything written later is never read, unlike a
	 * Netty-backed buffer.
	 */
	private DataInputStream input() {
		if (input == null)
			input = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
		return input;
	}

	public FriendlyByteBuf writeInt(int value) {
		return io(() -> {
			output.writeInt(value);
			return this;
		});
	}

	public int readInt() {
		return io(() -> input().readInt());
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		return io(() -> {
			tag.write(output);
			return this;
		});
	}

	public CompoundTag readNbt() {
		return io(() -> CompoundTag.read(input()));
	}
}
