package unnamed;

/** A message that can be written out as bytes, under the name whose callers call toByteArray; see {@link lpl}. */
public interface SerializableMessage extends lpl, jec {
    byte[] toByteArray();
}
