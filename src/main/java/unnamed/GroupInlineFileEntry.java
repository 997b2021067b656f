/*
 * Pairs a DataFileGroup with its inline file map as one value, with equality, hashing and text
 * built from both parts.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

final class GroupInlineFileEntry {

	public final DataFileGroup group;
	public final ImmutableMap inlineFiles;

	public GroupInlineFileEntry(DataFileGroup group, ImmutableMap inlineFileMap) {
		this.group = group;
		this.inlineFiles = inlineFileMap;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof GroupInlineFileEntry) {
			GroupInlineFileEntry obj = (GroupInlineFileEntry) other;
			if (this.group.equals(obj.group) && CommonUtils.mapsEqual(this.inlineFiles, obj.inlineFiles)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		ProtoMessage message = this.group;
		int groupHash;
		// Mutable messages are hashed fresh on every call; immutable ones cache the hash, with 0
		// meaning not yet computed.
		if (message.isMutable()) {
			groupHash = message.computeHashCode();
		} else {
			// Reuse the memoized hash, computing it on first use.
			groupHash = message.memoizedHashCode;
			if (groupHash == 0) {
				groupHash = message.computeHashCode();
				message.memoizedHashCode = groupHash;
			}
		}
		// The group hash is XORed with the constant, multiplied by 1000003 with int overflow
		// wrapping, then XORed with the map's hash.
		return this.inlineFiles.hashCode() ^ (groupHash ^ 0xf4243) * 1000003;
	}

	@Override
	public final String toString() {
		return "GroupAndInlineFileMap{group=" + this.group.toString() + ", inlineFileMap="
				+ CommonUtils.mapToString(this.inlineFiles) + "}";
	}

	public GroupInlineFileEntry() {
		throw null;
	}

}
