/*
 * Selects one string field of a pin entity by a type code, so PinItemViewModel can derive its name
 * and value streams from the same state. The two preset instances cover the only codes that apply
 * without failing.
 */
package app.pin.item;

import app.data.local.db.entity.PinEntity;

import androidx.arch.core.util.Function;

// Type 0 maps a pin to its name, type 1 to its value.
public final class PinFieldMapper<I, O> implements Function<I, O> {
    public final int type;
    public static final PinFieldMapper<PinEntity, String> NAME_MAPPER;
    public static final PinFieldMapper<PinEntity, String> VALUE_MAPPER;

    @Override
    public final O apply(final I i) {
        switch (this.type) {
            case 0:
                final I i2 = i;
                return (O) ((PinEntity) i2).name;
            case 1:
                final I i3 = i;
                return (O) ((PinEntity) i3).value;
            default:
                // Any other code is accepted by the constructor but throws NullPointerException as
                // soon as the mapper is applied.
                throw null;
        }
    }

    public PinFieldMapper(final int type) {
        this.type = type;
    }

    static {
        NAME_MAPPER = new PinFieldMapper<PinEntity, String>(0);
        VALUE_MAPPER = new PinFieldMapper<PinEntity, String>(1);
    }
}
