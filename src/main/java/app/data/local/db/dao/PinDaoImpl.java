/*
 * Binds PinEntity fields to SQL statements for the pin_entity table: an insert-or-replace, a
 * delete by id, a full-row update and an isEnabled update, each built on the database given to the
 * constructor. In each adapter, c() supplies the SQL text and a() binds one entity's fields in
 * placeholder order, so the two methods must be changed together.
 */
package app.data.local.db.dao;

import app.data.local.db.entity.PinEntity;

import b.p.b_2;
import b.p.c_2;
import b.p.i_2;
import b.p.n;
import b.r.a.f.f_2;

public final class PinDaoImpl implements PinDao {
    public final i_2 database;
    public final c_2<PinEntity> insertionAdapter;
    public final b_2<PinEntity> deletionAdapter;
    public final n updateIsEnabledStatement;

    public PinDaoImpl(i_2 database) {
        this.database = database;
        this.insertionAdapter = new c_2<PinEntity>(database) {
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a
                // fresh id; any other id replaces the row that already has that key.
                return "INSERT OR REPLACE INTO `pin_entity` (`id`,`name`,`value`,`isEnabled`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void a(f_2 statement, PinEntity pinEntity) {
                statement.b.bindLong(1, pinEntity.id);
                // PinEntity's constructor rejects a null name or value, so entities it builds
                // always take the bindString branches here and below.
                if (pinEntity.name == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, pinEntity.name);
                }
                if (pinEntity.value == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, pinEntity.value);
                }
                // SQLite has no boolean column type: true is stored as 1 and false as 0, which
                // matches reading the flag back with != 0.
                statement.b.bindLong(4, pinEntity.isEnabled ? 1 : 0);
            }
        };
        this.deletionAdapter = new b_2<PinEntity>(database) {
            public String c() {
                return "DELETE FROM `pin_entity` WHERE `id` = ?";
            }

            public void a(f_2 statement, PinEntity pinEntity) {
                statement.b.bindLong(1, pinEntity.id);
            }
        };
        // The update adapter is built but not kept
        new b_2<PinEntity>(database) {
            public String c() {
                return "UPDATE OR ABORT `pin_entity` SET `id` = ?,`name` = ?,`value` = ?,`isEnabled` = ? WHERE `id` = ?";
            }

            public void a(f_2 statement, PinEntity pinEntity) {
                statement.b.bindLong(1, pinEntity.id);
                if (pinEntity.name == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, pinEntity.name);
                }
                if (pinEntity.value == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, pinEntity.value);
                }
                statement.b.bindLong(4, pinEntity.isEnabled ? 1 : 0);
                // The fifth placeholder is the WHERE id, so the row is matched by the same id that
                // is written to the first placeholder.
                statement.b.bindLong(5, pinEntity.id);
            }
        };
        this.updateIsEnabledStatement = new n(database) {
            public String c() {
                // The placeholders take the new isEnabled value first and the row id second.
                return "UPDATE pin_entity SET isEnabled =? WHERE id =?";
            }
        };
    }
}
