// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Byte value && value != 0;
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			boolean isByte = entry.getValue() instanceof Byte;
			output.writeByte(isByte ? 1 : 6);
			output.writeUTF(entry.getKey());
			if (isByte)
				output.writeByte((Byte) entry.getValue());
			else
				output.writeDouble((Double) entry.getValue());
		}
		output.writeByte(0);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type; (type = input.readByte()) != 0;) {
			String key = input.readUTF();
			// Any tag id other than 1 is read as a double here; Minecraft reads each tag by its
			// own type.
			tag.tags.put(key, type == 1 ? (Object) input.readByte() : (Object) input.readDouble());
		}
		return tag;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
