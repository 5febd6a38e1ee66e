package app.pin.item;

import app.data.local.db.entity.PinEntity;

import b.c.a.c.a_2;

public final class PinEnabledMapper<I, O> implements a_2<I, O> {
    public static final PinEnabledMapper<PinEntity, Boolean> INSTANCE;

    @Override
    public final O a(final I i) {
        final I i2 = i;
        // Returns isEnabled as it is; a null pin throws NullPointerException.
        return (O) Boolean.valueOf(((PinEntity) i2).isEnabled);
    }

    static {
        INSTANCE = new PinEnabledMapper<PinEntity, Boolean>();
    }
}
