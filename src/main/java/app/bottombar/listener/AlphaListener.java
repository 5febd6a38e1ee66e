/*
 * Callback that receives the new integer alpha when it changes.
 */
package app.bottombar.listener;

public interface AlphaListener {
    void onAlphaChanged(int alpha);
}
