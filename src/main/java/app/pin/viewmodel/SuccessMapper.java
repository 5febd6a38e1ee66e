package app.pin.viewmodel;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import b.c.a.c.a_2;

public final class SuccessMapper<I, O> implements a_2<Resource<? extends String>, Boolean> {
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public final Boolean a(Resource<? extends String> resource) {
        // Only SUCCESS maps to true. Every other status, loading included, gives false.
        return resource.status == ResourceStatus.SUCCESS;
    }
}
