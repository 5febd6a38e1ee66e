// Stand-in for Room's table description (minified b.p.q.c_2): a table's columns, foreign keys and indices, as the code expects them or as SQLite reports them, compared by value.
package b.p.q;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices; // null when they could not be read

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The foreign-key column pairs of a PRAGMA foreign_key_list cursor, by key id and position. */
    public static List<c_3> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_3> references = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            references.add(new c_3(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        Collections.sort(references);
        return references;
    }

    /** The named index as SQLite reports it, or null when its columns cannot be read. */
    public static d_2 a(b.r.a.f.a_2 db, String name, boolean unique) {
        try (Cursor cursor = db.b("PRAGMA index_info(`" + name + "`)")) {
            int seqno = cursor.getColumnIndex("seqno");
            int column = cursor.getColumnIndex("name");
            if (seqno == -1 || column == -1) {
                return null;
            }
            TreeMap<Integer, String> byPosition = new TreeMap<>();
            while (cursor.moveToNext()) {
                byPosition.put(cursor.getInt(seqno), cursor.getString(column));
            }
            return new d_2(name, unique, new ArrayList<>(byPosition.values()));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) other;
        // Indices that could not be read on either side are not compared.
        return name.equals(that.name) && columns.equals(that.columns) && foreignKeys.equals(that.foreignKeys)
                && (indices == null || that.indices == null || indices.equals(that.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** A column; createdFrom is 1 when described by the code, 2 when read from the database. */
    public static final class a_2 {
        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.affinity = affinity(type);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's rules for the affinity of a declared type. */
        static String affinity(String type) {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            }
            if (t.isEmpty() || t.contains("BLOB")) {
                return "BLOB";
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 that = (a_2) other;
            // A default the code does not state (null, created from the code) matches any.
            boolean defaults = Objects.equals(defaultValue, that.defaultValue)
                    || (defaultValue == null && createdFrom == 1) || (that.defaultValue == null && that.createdFrom == 1);
            // This stub compares primary-key positions on every API level, whereas Room's column
            // check below API 20 compares only whether each column belongs to the primary key.
            return name.equals(that.name) && affinity.equals(that.affinity) && notNull == that.notNull
                    && primaryKeyPosition == that.primaryKeyPosition && defaults;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key: the referenced table, its actions, and the column pairs. */
    public static final class b_2 {
        public final String table;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columns;
        public final List<String> referenceColumns;

        public b_2(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columns = columns;
            this.referenceColumns = referenceColumns;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof b_2)) {
                return false;
            }
            b_2 that = (b_2) other;
            return Objects.equals(table, that.table) && Objects.equals(onDelete, that.onDelete)
                    && Objects.equals(onUpdate, that.onUpdate) && columns.equals(that.columns)
                    && referenceColumns.equals(that.referenceColumns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(table, onDelete, onUpdate, columns, referenceColumns);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate + "', columns="
                    + columns + ", referenceColumns=" + referenceColumns + "}";
        }
    }

    /** One column pair of a foreign key: key id (b), position (c), from (d) and to (e) column. */
    public static final class c_3 implements Comparable<c_3> {
        public final int b;
        public final int c;
        public final String d;
        public final String e;

        public c_3(int id, int sequence, String from, String to) {
            b = id;
            c = sequence;
            d = from;
            e = to;
        }

        @Override
        public int compareTo(c_3 other) {
            return b != other.b ? Integer.compare(b, other.b) : Integer.compare(c, other.c);
        }
    }

    /** An index: its name, whether it is unique, and its columns in order. */
    public static final class d_2 {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof d_2)) {
                return false;
            }
            d_2 that = (d_2) other;
            return name.equals(that.name) && unique == that.unique && columns.equals(that.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
