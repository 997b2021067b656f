/*
 * Writes, parses, merges, compares and hashes messages of one class by reflection over its
 * instance fields. The constructor splits the kept fields into numbered fields and int presence
 * words. Numbers follow the order getDeclaredFields returns, counting from 1, and presence words
 * count from BIT_FIELD_BASE. writeTo, mergeFrom, h, equals and hashCode all walk these two arrays,
 * so the writing side and the reading side must see the same order. A field holding its default
 * instance's value is left out of writes and merges. Extension values sit in the message's fields
 * set, keyed by number.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Schema of a message type taken from its own declared fields. The message info of the classes
 * holds no field names, so the layout is derived from the fields in declaration order: the n-th
 * field gets number n. Presence words (bitField* and their other names, see isPresenceWord) are
 * kept under numbers of their own, after BIT_FIELD_BASE; memoized caches are skipped.
 */
final class ReflectiveSchema implements MessageSchema {
    /**
     * Presence word i travels under number 100000 + i. mergeFrom checks this range before the
     * numbered fields, so a numbered field at 100000 or above could be taken for a presence word.
     */
    static final int BIT_FIELD_BASE = 100000;

    private final Class<?> type;
    private final Field[] fields;
    private final Field[] bitFields;

    /**
     * Static and synthetic fields and memoized* caches are dropped, and each kept field is made
     * accessible once here for get and set. Only an int field whose name passes isPresenceWord
     * becomes a presence word. For example, int bitField0_, String name_ and int memoizedSize give
     * fields [name_] as number 1 and bitFields [bitField0_] at 100000.
     */
    ReflectiveSchema(Class<?> type) {
        this.type = type;
        List<Field> numbered = new ArrayList<>();
        List<Field> presence = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                continue;
            }
            String name = field.getName();
            if (name.startsWith("memoized")) {
                continue;
            }
            field.setAccessible(true);
            if (field.getType() == int.class && isPresenceWord(name)) {
                presence.add(field);
            } else {
                numbered.add(field);
            }
        }
        this.fields = numbered.toArray(new Field[0]);
        this.bitFields = presence.toArray(new Field[0]);
    }

    /**
     * Whether an int field is a presence word. Besides bitField*, the classes of the other
     * versions name it bits*, presence*, *Presence, presentFields, presentFlags or fieldBits, and
     * their callers only ever set and test bits in it.
     */
    static boolean isPresenceWord(String name) {
        return name.startsWith("bitField") || name.startsWith("bits") || name.startsWith("presence")
                || name.endsWith("Presence") || name.equals("presentFields") || name.equals("presentFlags")
                || name.equals("fieldBits");
    }

    private lol defaults() {
        return lol.defaultInstanceOf(type);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null always counts as default, and so does an empty List or Map whatever the default holds.
     * Anything else must be Objects.equals to the default's value, so an int 0 against a default 0
     * compares as Integer 0 and is skipped.
     */
    private static boolean isDefault(Object value, Object defaultValue) {
        if (value == null) {
            return true;
        }
        if (value instanceof List) {
            return ((List) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map) value).isEmpty();
        }
        return Objects.equals(value, defaultValue);
    }

    /** Bytes fields: lnn and the names its values go by. */
    private static boolean isBytesType(Class<?> fieldType) {
        return lnn.class.isAssignableFrom(fieldType) || fieldType == ByteString.class || fieldType == jby.class;
    }

    private static boolean isMessageType(Class<?> fieldType) {
        return lol.class.isAssignableFrom(fieldType) && !Modifier.isAbstract(fieldType.getModifiers());
    }

    /**
     * Marks the message first, then visits only the numbered fields, since presence words are
     * plain ints. A nested lol gets B() only when its G() is true, and the extension set is made
     * immutable last.
     */
    @Override
    public void g(Object message) {
        ((lol) message).markImmutable();
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof low) {
                ((low) value).b();
            } else if (value instanceof lpi) {
                ((lpi) value).c();
            } else if (value instanceof lol && ((lol) value).G()) {
                ((lol) value).B();
            }
        }
        ((lol) message).fields.makeImmutable();
    }

    /**
     * Copies each non-default field of source into message. Lists are appended, and maps take
     * putAll, so source's keys replace equal ones. Nested concrete lol values on both sides go
     * through mergeMessages, and anything else is overwritten. A source field at its default is
     * never copied, so a merge cannot reset a field. A null source hits throw null before anything
     * changes.
     */
    @Override
    public void h(Object message, Object source) {
        if (source == null) {
            throw null;
        }
        Object defaults = defaults();
        for (Field field : fields) {
            Object value = get(field, source);
            if (isDefault(value, get(field, defaults))) {
                continue;
            }
            Object current = get(field, message);
            if (value instanceof List) {
                mutableList(field, message).addAll((List) value);
            } else if (value instanceof Map) {
                mutableMap(field, message).putAll((Map) value);
            } else if (value instanceof lol && current instanceof lol && isMessageType(field.getType())) {
                set(field, message, mergeMessages((lol) current, (lol) value));
            } else {
                set(field, message, value);
            }
        }
        // Presence words are ORed, so a bit set on either side stays set: 0b01 in message and 0b10
        // in source leave 0b11.
        for (Field field : bitFields) {
            try {
                field.setInt(message, field.getInt(message) | field.getInt(source));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Source's extensions go into a copy of message's set, never into that set in place, and a
        // number present on both sides takes source's value.
        ExtensionFieldSet extensions = ((lol) source).fields;
        if (!extensions.isEmpty()) {
            ExtensionFieldSet merged = ((lol) message).fields.copy();
            merged.values.putAll(extensions.values);
            ((lol) message).fields = merged;
        }
    }

    /**
     * Starts from current.r() and feeds current first and value second through SchemaFinder.a.b,
     * so value is applied on top of current. B() runs on the result before it replaces the field.
     */
    private static lol mergeMessages(lol current, lol value) {
        lol merged = current.r();
        SchemaFinder.a.b(merged).h(merged, current);
        SchemaFinder.a.b(merged).h(merged, value);
        merged.B();
        return merged;
    }

    /**
     * Returns the list that ends up stored in the field, so adds land in the message. A low whose
     * c() is false is swapped for e(max(10, size*2)): size 3 asks for 10, size 8 for 16. Any other
     * list, or null, is copied into an ArrayList. That copy is stored as is when the field type
     * accepts ArrayList, and wrapped in lpu otherwise.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> mutableList(Field field, Object message) {
        Object current = get(field, message);
        if (current instanceof low) {
            low list = (low) current;
            if (!list.c()) {
                list = list.e(Math.max(10, list.size() * 2));
                set(field, message, list);
            }
            return list;
        }
        ArrayList<Object> copy = current == null ? new ArrayList<>() : new ArrayList<>((List) current);
        Object replacement = field.getType().isAssignableFrom(ArrayList.class) ? copy : new lpu<>(copy);
        set(field, message, replacement);
        return (List<Object>) replacement;
    }

    /**
     * Same scheme as mutableList: an lpi with b false is swapped for its a(). Any other map, or
     * null, is copied into an insertion-ordered LinkedHashMap and wrapped in lpi when the field
     * type cannot hold it.
     */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> mutableMap(Field field, Object message) {
        Object current = get(field, message);
        if (current instanceof lpi) {
            lpi map = (lpi) current;
            if (!map.b) {
                map = map.a();
                set(field, message, map);
            }
            return map;
        }
        LinkedHashMap<Object, Object> copy = current == null ? new LinkedHashMap<>() : new LinkedHashMap<>((Map) current);
        Object replacement = field.getType().isAssignableFrom(LinkedHashMap.class) ? copy : new lpi<>(copy);
        set(field, message, replacement);
        return (Map<Object, Object>) replacement;
    }

    /**
     * Writes numbered fields, then presence words, then extensions. The field at index i goes out
     * under number i + 1, so fields[2] is number 3, and a zero presence word is left out because
     * reading ORs it in.
     */
    @Override
    public void writeTo(Object message, MessageWire.Writer writer) {
        Object defaults = defaults();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            Object value = get(field, message);
            if (isDefault(value, get(field, defaults))) {
                continue;
            }
            writeField(writer, i + 1, field.getType(), value);
        }
        for (int i = 0; i < bitFields.length; i++) {
            int bits = (Integer) get(bitFields[i], message);
            if (bits != 0) {
                writer.writeVarint(BIT_FIELD_BASE + i, bits);
            }
        }
        // Extension fields go under their own numbers, each value naming its kind.
        for (Map.Entry<Integer, Object> extension : ((lol) message).fields.values.entrySet()) {
            // mergeFrom takes an entry back as an extension only if three things hold: its number
            // exceeds fields.length, it lies outside the presence range, and it arrives
            // length-delimited.
            writer.writeAny(extension.getKey(), extension.getValue());
        }
    }

    /**
     * The checks run in order and the first match wins. Primitives are matched by the declared
     * type's exact class. Short, byte and char go as varints of their int value, and booleans as 1
     * or 0. Float and double go as raw bits in fixed width, which keeps -0.0 apart from 0.0.
     */
    private static void writeField(MessageWire.Writer writer, int number, Class<?> fieldType, Object value) {
        if (fieldType == int.class || fieldType == short.class || fieldType == byte.class) {
            writer.writeVarint(number, ((Number) value).intValue());
        } else if (fieldType == char.class) {
            writer.writeVarint(number, (Character) value);
        } else if (fieldType == long.class) {
            writer.writeVarint(number, (Long) value);
        } else if (fieldType == boolean.class) {
            writer.writeVarint(number, ((Boolean) value) ? 1 : 0);
        } else if (fieldType == float.class) {
            writer.writeFixed32(number, Float.floatToRawIntBits((Float) value));
        } else if (fieldType == double.class) {
            writer.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
        } else if (fieldType == String.class) {
            writer.writeString(number, (String) value);
        } else if (isBytesType(fieldType)) {
            writer.writeBytes(number, ((lnn) value).bytes);
        } else if (isMessageType(fieldType) && value.getClass() == fieldType) {
            writer.writeBytes(number, ((lol) value).j());
        } else if (fieldType.isEnum()) {
            writer.writeVarint(number, ((Enum) value).ordinal());
        } else if (value instanceof List) {
            for (Object element : (List) value) {
                writer.writeAny(number, element);
            }
        } else if (value instanceof Map) {
            // Each entry becomes a nested record with the key under 1 and the value under 2, the
            // layout readMapEntry reads.
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                MessageWire.Writer inner = new MessageWire.Writer();
                inner.writeAny(1, entry.getKey());
                inner.writeAny(2, entry.getValue());
                writer.writeBytes(number, inner.toByteArray());
            }
        } else {
            writer.writeAny(number, value);
        }
    }

    /**
     * Wraps length bytes from offset with lnr.U and takes the registry from the context's d; the
     * reading itself is done by mergeFrom.
     */
    @Override
    public void i(Object message, byte[] data, int offset, int length, ByteArrayParseContext registers) throws IOException {
        mergeFrom(message, lnr.U(data, offset, length), registers.d);
    }

    @Override
    public void l(Object message, SchemaFieldReader reader, loa registry) throws IOException {
        mergeFrom(message, reader.input, registry);
    }

    /**
     * Loops until readTag gives 0. A tag carries the number above its low three bits and the wire
     * type in them. Take 3 numbered fields and 2 presence words. Number 100001 as a varint ORs
     * into bitFields[1], and number 2 goes to fields[1]. Number 9 as bytes becomes extension 9,
     * while number 9 as a varint is skipped, as is a presence number of the wrong wire type.
     */
    private void mergeFrom(Object message, lnr input, loa registry) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            int number = tag >>> 3;
            if (number >= BIT_FIELD_BASE && number < BIT_FIELD_BASE + bitFields.length) {
                if ((tag & 7) != MessageWire.WIRE_VARINT) {
                    input.skipField(tag);
                    continue;
                }
                Field bitField = bitFields[number - BIT_FIELD_BASE];
                set(bitField, message, (Integer) get(bitField, message) | (int) input.readRawVarint64());
            } else if (number >= 1 && number <= fields.length) {
                readField(message, fields[number - 1], tag, input, registry);
            } else if (number > fields.length && (tag & 7) == MessageWire.WIRE_BYTES) {
                // An extension field, written as a value that names its kind.
                Object value = MessageWire.readAny(input.readByteArray(), registry);
                lol target = (lol) message;
                if (!target.fields.mutable) {
                    target.fields = target.fields.copy();
                }
                target.fields.values.put(number, value);
            } else {
                input.skipField(tag);
            }
        }
    }

    /**
     * Float wants fixed32, double wants fixed64, and every other primitive or enum wants a varint.
     * Strings, bytes, messages, lists, maps and everything else want a length-delimited entry.
     * readField skips a mismatch silently, so an int sent as fixed32 leaves the field untouched.
     */
    private static int expectedWireType(Class<?> fieldType) {
        if (fieldType == float.class) {
            return MessageWire.WIRE_FIXED32;
        }
        if (fieldType == double.class) {
            return MessageWire.WIRE_FIXED64;
        }
        if (fieldType.isPrimitive() || fieldType.isEnum()) {
            return MessageWire.WIRE_VARINT;
        }
        return MessageWire.WIRE_BYTES;
    }

    /**
     * Integer types are narrowed by cast, so a varint of 300 read into a byte field gives 44, and
     * any nonzero varint is true for a boolean. An enum ordinal outside the constants leaves the
     * field as it was. A nested message field first takes its current content through h, so a
     * second entry for the field adds to the first instead of replacing it.
     */
    private static void readField(Object message, Field field, int tag, lnr input, loa registry) throws IOException {
        Class<?> fieldType = field.getType();
        if ((tag & 7) != expectedWireType(fieldType)) {
            input.skipField(tag);
            return;
        }
        if (fieldType == int.class) {
            set(field, message, (int) input.readRawVarint64());
        } else if (fieldType == short.class) {
            set(field, message, (short) input.readRawVarint64());
        } else if (fieldType == byte.class) {
            set(field, message, (byte) input.readRawVarint64());
        } else if (fieldType == char.class) {
            set(field, message, (char) input.readRawVarint64());
        } else if (fieldType == long.class) {
            set(field, message, input.readRawVarint64());
        } else if (fieldType == boolean.class) {
            set(field, message, input.readRawVarint64() != 0);
        } else if (fieldType == float.class) {
            set(field, message, Float.intBitsToFloat(input.readRawLittleEndian32()));
        } else if (fieldType == double.class) {
            set(field, message, Double.longBitsToDouble(input.readRawLittleEndian64()));
        } else if (fieldType.isEnum()) {
            long ordinal = input.readRawVarint64();
            Object[] constants = fieldType.getEnumConstants();
            if (ordinal >= 0 && ordinal < constants.length) {
                set(field, message, constants[(int) ordinal]);
            }
        } else if (fieldType == String.class) {
            set(field, message, new String(input.readByteArray(), java.nio.charset.StandardCharsets.UTF_8));
        } else if (isBytesType(fieldType)) {
            set(field, message, lnn.wrap(fieldType, input.readByteArray()));
        } else if (List.class.isAssignableFrom(fieldType)) {
            Object element = MessageWire.readAny(input.readByteArray(), registry);
            mutableList(field, message).add(element);
        } else if (Map.class.isAssignableFrom(fieldType)) {
            readMapEntry(mutableMap(field, message), input.readByteArray(), registry);
        } else if (isMessageType(fieldType)) {
            byte[] data = input.readByteArray();
            Object current = get(field, message);
            lol target;
            if (current instanceof lol) {
                target = ((lol) current).r();
                SchemaFinder.a.b(target).h(target, current);
            } else {
                target = lol.defaultInstanceOf(fieldType).r();
            }
            SchemaFinder.a.b(target).i(target, data, 0, data.length, new ByteArrayParseContext(registry));
            target.B();
            set(field, message, target);
        } else {
            set(field, message, MessageWire.readAny(input.readByteArray(), registry));
        }
    }

    /**
     * The key is field 1 and the value field 2, each read through readAny, and other numbers are
     * skipped. A missing key or value is put as null, a repeated 1 or 2 keeps the last one, and an
     * existing key is overwritten.
     */
    private static void readMapEntry(Map<Object, Object> map, byte[] data, loa registry) throws lpc {
        lnr entry = lnr.U(data, 0, data.length);
        Object key = null;
        Object value = null;
        int tag;
        while ((tag = entry.readTag()) != 0) {
            if ((tag >>> 3) == 1) {
                key = MessageWire.readAny(entry.readByteArray(), registry);
            } else if ((tag >>> 3) == 2) {
                value = MessageWire.readAny(entry.readByteArray(), registry);
            } else {
                entry.skipField(tag);
            }
        }
        map.put(key, value);
    }

    /**
     * Compares every numbered field and presence word with Objects.equals, then the extension
     * sets. Boxed floats follow Float.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object message, Object other) {
        for (Field field : fields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        for (Field field : bitFields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return ((lol) message).fields.equals(((lol) other).fields);
    }

    /**
     * Starts from the class name's hash and folds in each numbered field, each presence word and
     * the extension set as hash * 31 + next. One field hashing 5 with no presence words gives
     * (nameHash * 31 + 5) * 31 + extensionHash.
     */
    @Override
    public int hashCode(Object message) {
        int hash = type.getName().hashCode();
        for (Field field : fields) {
            hash = hash * 31 + Objects.hashCode(get(field, message));
        }
        for (Field field : bitFields) {
            hash = hash * 31 + Objects.hashCode(get(field, message));
        }
        return hash * 31 + ((lol) message).fields.hashCode();
    }

    /** Field names and values that differ from the defaults, for toString. */
    String describe(Object message) {
        StringBuilder out = new StringBuilder();
        Object defaults = defaults();
        // Only numbered fields are listed, each entry led by a space; presence words and
        // extensions are not shown.
        for (Field field : fields) {
            Object value = get(field, message);
            if (!isDefault(value, get(field, defaults))) {
                out.append(' ').append(field.getName()).append(": ").append(value);
            }
        }
        return out.toString();
    }
}
