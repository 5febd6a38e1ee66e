/*
 * Keeps a shared array of Tree sinks and fans log calls out to them. broadcast loops over whatever
 * array trees holds at call time. tag first stores a tag in each tree's per-thread slot and then
 * returns broadcast. Reassigning trees swaps the whole array, so a loop already running keeps
 * iterating the array it read.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

public final class Logger {

    public static final Tree[] NO_TREES = new Tree[0];
    private static final List<Tree> TREES = new ArrayList<>();
    public static volatile Tree[] trees = NO_TREES;

    // Forwards every call to all currently planted trees.
    public static final Tree broadcast = new Tree() {

        @Override
        public void error(String message, Object... args) {
            for (Tree tree : trees) {
                tree.error(message, args);
            }
        }

        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.debug(message, args);
            }
        }
    };

    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            tree.tag.set(tag);
        }
        return broadcast;
    }

    public static abstract class Tree {

        /**
         * Each thread sees its own value, so tag(...) sets it only for the calling thread.
         */
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public abstract void error(String message, Object... args);

        public abstract void debug(String message, Object... args);
    }
}
