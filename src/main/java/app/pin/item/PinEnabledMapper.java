/*
 * Maps a pin entity to a Boolean of its isEnabled flag. PinItemViewModel passes the shared
 * INSTANCE to r.a together with its state to build enabledData.
 */
package app.pin.item;

import app.data.local.db.entity.PinEntity;

import androidx.arch.core.util.Function;

public final class PinEnabledMapper<I, O> implements Function<I, O> {
    public static final PinEnabledMapper<PinEntity, Boolean> INSTANCE;

    @Override
    public final O apply(final I i) {
        final I i2 = i;
        return (O) Boolean.valueOf(((PinEntity) i2).isEnabled);
    }

    static {
        INSTANCE = new PinEnabledMapper<PinEntity, Boolean>();
    }
}
