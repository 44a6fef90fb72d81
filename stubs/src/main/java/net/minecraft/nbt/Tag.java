// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	void write(DataOutput output) throws IOException;
}
