/*
 * Turns a resource into true only when its status is SUCCESS, so both loading and error give
 * false. PinItemViewModel passes INSTANCE to r.a together with saveResult.
 */
package app.pin.item;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.arch.core.util.Function;

public final class ResultSuccessMapper<I, O> implements Function<I, O> {
    public static final ResultSuccessMapper<Resource<String>, Boolean> INSTANCE;

    @Override
    public final O apply(final I i) {
        final I i2 = i;
        return (O) Boolean.valueOf(((Resource) i2).status == ResourceStatus.SUCCESS);
    }

    static {
        INSTANCE = new ResultSuccessMapper<Resource<String>, Boolean>();
    }
}
