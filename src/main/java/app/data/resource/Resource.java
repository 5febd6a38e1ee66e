/*
 * Pairs a status with optional data of any type; the nested factory builds loading, error and
 * success instances, and loading may omit its data.
 */
package app.data.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T> {

    public final ResourceStatus status;

    public final T data;

    public static final ResourceFactory FACTORY = new ResourceFactory(null);

    public Resource(ResourceStatus status, Object data, DefaultConstructorMarker marker) {
        this.status = status;
        // Unchecked cast: a wrong payload type only shows up where data is read as T.
        this.data = (T) data;
    }

    public static final class ResourceFactory {

        public ResourceFactory(DefaultConstructorMarker marker) {
        }

        // Bit 0 of mask set means no data was passed
        public static Resource loading$default(ResourceFactory factory, Object data, int mask) {
            if ((mask & 1) != 0) {
                data = null;
            }
            if (factory == null) {
                throw null;
            }
            // Whatever the mask, the status is LOADING and the data is either the argument or
            // null.
            return new Resource<>(ResourceStatus.LOADING, data, null);
        }

        public final <T> Resource<T> error(T data) {
            return new Resource<>(ResourceStatus.ERROR, data, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(ResourceStatus.SUCCESS, data, null);
        }

    }

}
