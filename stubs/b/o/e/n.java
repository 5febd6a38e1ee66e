// Stand-in for androidx's DiffUtil (minified b.o.e.n): the matched runs and statuses between an old and a new list.
package b.o.e;

import java.util.ArrayList;
import java.util.List;

public class n {

    /** Compares the items of two lists by position. */
    public abstract static class b_2 {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldPos, int newPos);

        public abstract boolean areContentsTheSame(int oldPos, int newPos);
    }

    /** A run of c matched items from old position a and new position b. */
    public static class f_2 {
        public final int a, b, c;

        public f_2(int oldStart, int newStart, int size) {
            a = oldStart;
            b = newStart;
            c = size;
        }
    }

    /** A position waiting for its move partner: a its place in its own list, b the current place, c removal. */
    public static class d_2 {
        public final int a;
        public int b;
        public final boolean c;

        public d_2(int posInOwnerList, int currentPos, boolean removal) {
            a = posInOwnerList;
            b = currentPos;
            c = removal;
        }
    }

    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = 2;
    private static final int FLAG_OFFSET = 5;

    /**
     * a: runs in order after a (0,0,0) run; b, c: per old / new position a flag (low 5 bits,
     * 0 = no partner) and the partner's position (above); d the callback; e, f the sizes;
     * g whether moves were detected (never: unmatched items are removals and insertions).
     */
    public static class c_2 {
        public final List<f_2> a;
        public final int[] b, c;
        public final b_2 d;
        public final int e, f;
        public final boolean g;

        c_2(b_2 callback, List<f_2> runs, int[] oldStatuses, int[] newStatuses) {
            d = callback;
            a = runs;
            b = oldStatuses;
            c = newStatuses;
            e = oldStatuses.length;
            f = newStatuses.length;
            g = false;
        }

        /**
         * Takes out the waiting entry of the given position and kind; the entries recorded after
         * it shift by one (up for a removal, down for an insertion).
         */
        public static d_2 a(List<d_2> updates, int pos, boolean removal) {
            for (int i = 0; i < updates.size(); i++) {
                d_2 u = updates.get(i);
                if (u.a == pos && u.c == removal) {
                    updates.remove(i);
                    for (int j = i; j < updates.size(); j++) {
                        updates.get(j).b += removal ? 1 : -1;
                    }
                    return u;
                }
            }
            return null;
        }
    }

    /** Longest common subsequence of same items; matched items are flagged unchanged or changed. */
    public static c_2 a(b_2 cb) {
        int oldSize = cb.getOldListSize(), newSize = cb.getNewListSize();
        // lcs[i][j]: length of the longest match of old[i..] and new[j..]
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        int[] oldStatuses = new int[oldSize], newStatuses = new int[newSize];
        List<f_2> runs = new ArrayList<>();
        runs.add(new f_2(0, 0, 0));
        int i = 0, j = 0, runI = -1, runJ = -1, runSize = 0;
        while (i < oldSize && j < newSize) {
            if (cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                int flag = cb.areContentsTheSame(i, j) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                oldStatuses[i] = (j << FLAG_OFFSET) | flag;
                newStatuses[j] = (i << FLAG_OFFSET) | flag;
                if (runSize > 0 && runI + runSize == i && runJ + runSize == j) {
                    runSize++;
                } else {
                    if (runSize > 0) runs.add(new f_2(runI, runJ, runSize));
                    runI = i;
                    runJ = j;
                    runSize = 1;
                }
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        if (runSize > 0) runs.add(new f_2(runI, runJ, runSize));
        return new c_2(cb, runs, oldStatuses, newStatuses);
    }
}
