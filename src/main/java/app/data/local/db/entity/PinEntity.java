/*
 * Immutable value holding one pin row, with equality, hashing and text all built from its four
 * fields.
 */
package app.data.local.db.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the {@code pin_entity} table.
 */
public final class PinEntity {
    // generated automatically when the row is inserted with id 0
    public final long id;
    public final String name;
    public final String value;
    public final boolean isEnabled;


    public PinEntity(final long id, final String name, final String value, final boolean isEnabled) {
        // A null name or value fails at once here, matching the NOT NULL columns of pin_entity, so
        // equals and hashCode never meet a null field.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.value = value;
        this.isEnabled = isEnabled;


    }

    @Override
    public boolean equals(Object obj) {

        // The same reference is equal at once; otherwise only another PinEntity with matching id,
        // name, value and isEnabled counts as equal.
        if (this != obj) {

            if (obj instanceof PinEntity) {
                PinEntity other = (PinEntity) obj;
                if ((id == other.id) && (Intrinsics.areEqual(name, other.name)) && Intrinsics.areEqual(value, other.value) && isEnabled == other.isEnabled) {
                    return true;
                }
            }
            return false;
        }

        return !false;


    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal entities give
        // equal hashes; isEnabled adds 1 when true and 0 when false.
        return (((((Long.hashCode(id) * 31) + name.hashCode()) * 31) + value.hashCode()) * 31) + (isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PinEntity(id=").append(id).append(", name=").append(name).append(", value=").append(value)
                .append(", isEnabled=").append(isEnabled).append(")").toString();
    }

}
