/*
 * Reduces a Resource to true exactly when its status is SUCCESS. PinListFragment uses the result
 * to check or uncheck the light switch.
 */
package app.pin.viewmodel;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import androidx.arch.core.util.Function;

public final class SuccessMapper<I, O> implements Function<Resource<? extends String>, Boolean> {
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public final Boolean apply(Resource<? extends String> resource) {
        return resource.status == ResourceStatus.SUCCESS;
    }
}
