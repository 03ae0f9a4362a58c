package com.syvero.tav.module.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * TAV's log: messages go to every planted Tree; with none planted they are dropped. Messages are
 * String.format patterns when arguments are given.
 */
public final class Timber {
    private static final String TAG = "TAV_LOG";
    private static final List<Tree> FOREST = new ArrayList<>();

    private Timber() {
    }

    public static void plant(Tree tree) {
        synchronized (FOREST) {
            FOREST.add(tree);
        }
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    private static void log(int priority, Throwable t, String message, Object... args) {
        Tree[] trees;
        synchronized (FOREST) {
            if (FOREST.isEmpty()) {
                return;
            }
            trees = FOREST.toArray(new Tree[0]);
        }
        String text = message;
        if (message != null && args != null && args.length > 0) {
            try {
                text = String.format(message, args);
            } catch (RuntimeException ignored) {
                // keep the pattern as it is
            }
        }
        for (Tree tree : trees) {
            tree.log(priority, TAG, text, t);
        }
    }

    /**
     * Where the log messages go.
     */
    public abstract static class Tree {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    /**
     * Writes to the Android log; planting it puts TAV in debug mode.
     */
    public static class DebugTree extends Tree {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            Log.println(priority, tag, t == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(t));
        }
    }
}
