/*
 * Holds one node of a tree of named field groups: each node keys its MintFields and child
 * StatsNodes in immutable maps, lookups go by alias, and the node writes itself to a Parcel.
 * Several public fields and methods are second names for the same data or the same lookup.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** A named group of {@link MintField}s and nested groups. */
public final class StatsNode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(16);

    /** The group alias. */
    public final String alias;

    /** The index, if the group is repeated. */
    public final Optional repeatedIndex;

    /** The index under the names the stats collectors read it by. */
    public final Optional value;
    /**
     * The same Optional object as repeatedIndex and value; none of the three is reassigned after
     * construction, so they never differ.
     */
    public final Optional optionalValue;

    /** The fields in this group. */
    public final ImmutableMap fields;

    /** The sub-groups within this group. */
    private final ImmutableMap groups;

    /** The sub-groups under the name the stats collectors read them by. */
    public final ImmutableMap children;

    public StatsNode(String alias, Optional repeatedIndex, ImmutableMap fields, ImmutableMap groups) {
        this.alias = alias;
        this.repeatedIndex = repeatedIndex;
        this.value = repeatedIndex;
        this.optionalValue = repeatedIndex;
        this.fields = fields;
        this.groups = groups;
        this.children = groups;
    }

    /** Retrieves a field by alias. */
    public final MintField findFieldByAlias(String alias) {
        // Every field is filtered by alias and all matches are collected, so a duplicate alias is
        // detected instead of one match being picked silently.
        ImmutableList matchingFields =
                (ImmutableList) Collection$_EL.stream(fields.values()).filter(new AliasPredicate(alias, 11)).collect(kep.a);
        if (matchingFields.size() > 1) {
            throw new IllegalArgumentException(
                    "Multiple fields found with the same alias: ".concat(String.valueOf(alias)));
        }
        // With zero or one match, the result comes from jyf.I with null passed as the default.
        return (MintField) jyf.I(matchingFields, null);
    }

    /** Retrieves a group by alias. */
    public final StatsNode findGroup(String groupAlias) {
        return (StatsNode) groups.get(groupAlias);
    }

    /**
     * child and getChild go to findGroup; get, field, getField and findField go to
     * findFieldByAlias.
     */
    public final StatsNode child(String groupAlias) {
        return findGroup(groupAlias);
    }

    public final StatsNode getChild(String groupAlias) {
        return findGroup(groupAlias);
    }

    public final MintField get(String alias) {
        return findFieldByAlias(alias);
    }

    public final MintField field(String alias) {
        return findFieldByAlias(alias);
    }

    public final MintField getField(String alias) {
        return findFieldByAlias(alias);
    }

    public final MintField findField(String alias) {
        return findFieldByAlias(alias);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StatsNode) {
            StatsNode group = (StatsNode) other;
            // The four members compared here are the same four that hashCode mixes; fields and
            // groups go through jyf.u.
            if (alias.equals(group.alias) && repeatedIndex.equals(group.repeatedIndex)
                    && jyf.u(fields, group.fields) && jyf.u(groups, group.groups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes alias, repeatedIndex, fields and groups in turn: each step multiplies by 1000003
        // (0xf4243 is that number) with int overflow wrapping, then XORs in the next hash.
        int h = ((alias.hashCode() ^ 0xf4243) * 1000003 ^ repeatedIndex.hashCode()) * 1000003 ^ fields.hashCode();
        return groups.hashCode() ^ h * 1000003;
    }

    @Override
    public final String toString() {
        return "MintFieldGroup{alias=" + alias + ", repeatedIndex=" + repeatedIndex + ", fields=" + fields
                + ", groups=" + groups + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(alias);
        // The presence flag comes before the index so a reader knows whether an int follows; an
        // index that is not an Integer makes the cast throw ClassCastException.
        if (repeatedIndex.isPresent()) {
            parcel.writeBoolean(true);
            parcel.writeInt((Integer) repeatedIndex.get());
        } else {
            parcel.writeBoolean(false);
        }
        // Fields and then groups are written in map iteration order, and a reader has to take them
        // back in this same order.
        parcel.writeTypedList((List) fields.values());
        parcel.writeTypedList((List) groups.values());
    }

    public StatsNode() {
        throw null;
    }
}
