/*
 * Callback that receives the index of the newly selected item.
 */
package app.bottombar.listener;

public interface ProgressListener {
    void onProgress(int selectedIndex);
}
