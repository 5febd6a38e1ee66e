package app.data.local.db.schema;

import android.database.Cursor;

import b.p.j;
import b.p.q.c_2;
import b.r.a.b_2;

import io.obsafen.coco.data.local.db.DatabaseService_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PinSchemaCallback extends j.a_2 {
    public final DatabaseService_Impl database;

    /**
     * The version goes straight to the superclass; this class keeps only the database reference.
     */
    public PinSchemaCallback(DatabaseService_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(b_2 db) {
        ((b.r.a.f.a_2) db).b.execSQL("CREATE TABLE IF NOT EXISTS `pin_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
        b.r.a.f.a_2 _db = (b.r.a.f.a_2) db;
        // The master table keeps a single row with id 42, and INSERT OR REPLACE overwrites that
        // row instead of adding another when this runs again.
        _db.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a629502df401be8c51fde93e41fef8e9')");
    }

    @Override
    public j.b_2 b(b_2 db) {
        // Expected columns: all four are NOT NULL, have no default value, and only id sits at
        // primary-key position 1.
        HashMap _columnsPinEntity = new HashMap(4);
        _columnsPinEntity.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPinEntity.put("name", new c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsPinEntity.put("value", new c_2.a_2("value", "TEXT", true, 0, null, 1));
        _columnsPinEntity.put("isEnabled", new c_2.a_2("isEnabled", "INTEGER", true, 0, null, 1));

        // The table is expected to have no foreign keys and no indices, so both expected sets
        // start empty.
        HashSet _foreignKeysPinEntity = new HashSet(0);

        HashSet _indicesPinEntity = new HashSet(0);

        c_2 _infoPinEntity = new c_2("pin_entity", _columnsPinEntity, _foreignKeysPinEntity, _indicesPinEntity);

        b.r.a.f.a_2 _db = (b.r.a.f.a_2) db;

        // Columns currently present in the table
        Cursor _columnsCursor = _db.b("PRAGMA table_info(`pin_entity`)");
        HashMap<String, c_2.a_2> _existingColumns = new HashMap<>();
        try {
            if (_columnsCursor.getColumnCount() > 0) {
                int _nameIndex = _columnsCursor.getColumnIndex("name");
                int _typeIndex = _columnsCursor.getColumnIndex("type");
                int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
                int _primaryKeyIndex = _columnsCursor.getColumnIndex("pk");
                int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
                while (_columnsCursor.moveToNext()) {
                    String _name = _columnsCursor.getString(_nameIndex);
                    String _type = _columnsCursor.getString(_typeIndex);
                    // notnull is 0 or 1; pk is 0 for ordinary columns and the 1-based key position
                    // otherwise, e.g. 1 for id.
                    boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
                    int _primaryKeyPosition = _columnsCursor.getInt(_primaryKeyIndex);
                    String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
                    _existingColumns.put(_name, new c_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                }
            }
        } finally {
            _columnsCursor.close();
        }

        // Foreign keys currently present in the table
        HashSet<c_2.b_2> _existingForeignKeys = new HashSet<>();
        Cursor _foreignKeysCursor = _db.b("PRAGMA foreign_key_list(`pin_entity`)");
        try {
            int _idIndex = _foreignKeysCursor.getColumnIndex("id");
            int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
            int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
            int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
            int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
            List<c_2.c_3> _references = c_2.a(_foreignKeysCursor);
            // A key spanning several columns yields one cursor row per column, so the rows are
            // walked by position and all but the first row of each key are skipped.
            int _count = _foreignKeysCursor.getCount();
            for (int _position = 0; _position < _count; _position++) {
                _foreignKeysCursor.moveToPosition(_position);
                // Only the first row of a foreign key describes it; its columns come from the references
                if (_foreignKeysCursor.getInt(_seqIndex) != 0) {
                    continue;
                }
                int _id = _foreignKeysCursor.getInt(_idIndex);
                ArrayList<String> _fromColumns = new ArrayList<>();
                ArrayList<String> _toColumns = new ArrayList<>();
                for (c_2.c_3 _reference : _references) {
                    // References are matched by key id, so a two-column key collects both
                    // from-columns and both to-columns in the same order.
                    if (_reference.b == _id) {
                        _fromColumns.add(_reference.d);
                        _toColumns.add(_reference.e);
                    }
                }
                _existingForeignKeys.add(new c_2.b_2(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                        _foreignKeysCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
        } finally {
            _foreignKeysCursor.close();
        }

        // Indices currently present in the table; null when they cannot be read
        Cursor _indicesCursor = _db.b("PRAGMA index_list(`pin_entity`)");
        HashSet<c_2.d_2> _existingIndices;
        try {
            int _nameIndex = _indicesCursor.getColumnIndex("name");
            int _originIndex = _indicesCursor.getColumnIndex("origin");
            int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
            // If any of these columns is absent, getColumnIndex returns -1 and the indices are
            // left null instead of being read from the wrong column.
            if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                _existingIndices = new HashSet<>();
                while (_indicesCursor.moveToNext()) {
                    // only indices created by CREATE INDEX
                    if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                        continue;
                    }
                    // unique is 1 for a unique index; a null description from the lookup drops the
                    // whole set, because one unreadable index leaves it incomplete.
                    c_2.d_2 _index = c_2.a(_db, _indicesCursor.getString(_nameIndex), _indicesCursor.getInt(_uniqueIndex) == 1);
                    if (_index == null) {
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(_index);
                }
            } else {
                _existingIndices = null;
            }
        } finally {
            _indicesCursor.close();
        }

        c_2 _existingPinEntity = new c_2("pin_entity", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference returns false with the expected layout printed before the one found, so
        // the message itself shows the mismatch.
        if (!_infoPinEntity.equals(_existingPinEntity)) {
            return new j.b_2(false,
                    "pin_entity(io.obsafen.coco.data.local.db.entity.PinEntity).\n"
                            + " Expected:\n" + _infoPinEntity + "\n"
                            + " Found:\n" + _existingPinEntity);
        }
        // A match returns true with no message.
        return new j.b_2(true, null);
    }
}
