/*
 * Wraps content with an atomic handled flag that starts out false.
 */
package app.data.resource;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEvent<T> {
    public final T content;
    public AtomicBoolean handled;

    public SingleEvent(T content) {
        this.content = content;
        handled = new AtomicBoolean(false);
    }
}
