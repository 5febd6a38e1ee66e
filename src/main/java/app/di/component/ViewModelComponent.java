package app.di.component;

/**
 * Marker interface for the component that provides the view model.
 */

public interface ViewModelComponent {
}
