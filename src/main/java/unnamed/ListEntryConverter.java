package unnamed;

/**
 * Converter of the ints stored in one of the rule and settings list fields, numbered by the
 * list it serves; the enums of those lists are not named in the code.
 */
final class ListEntryConverter implements jdd {
    final int list;

    ListEntryConverter(int list) {
        this.list = list;
    }
}
