package app.di.component;

/**
 * Marker interface for the component that provides an activity's dependencies.
 */

public interface ActivityComponent {
}
