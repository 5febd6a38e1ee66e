package app.data.repository;

import app.data.local.db.dao.PinDao;
import app.data.local.db.dao.PinDaoImpl;

import b.p.n;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An async function that updates the stored status in background.
 *
 * @param timestamp The timestamp bound as the second statement argument.
 */
public final class UpdateStatusCallable extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final DigitalRepository repository;
    public final long timestamp;
    public final boolean enabled;

  /**
   * Example: enabled true with timestamp 5 binds 1 to the first placeholder and 5 to the second.
   */
  @Override public kotlin.Unit invoke() {
      PinDao pinDao = repository.databaseService.getPinDao();
      long time = timestamp;
      int value = enabled ? 1 : 0;
      PinDaoImpl dao = (PinDaoImpl) pinDao;
      dao.database.b();
      b.r.a.f.f_2 statement = dao.updateIsEnabledStatement.a();
      // Bind indexes start at 1; the flag is stored as 1 or 0 because it is bound as a long.
      statement.b.bindLong(1, value);
      statement.b.bindLong(2, time);
      // Arguments are bound before dao.database.c() is called, while the insert and delete paths bind
      // after it.
      dao.database.c();
      try {
          statement.b();
          dao.database.g();
      } finally {
          dao.database.d();
          // This check sits in finally, so it runs even when execution throws, unlike in the
          // insert and delete paths.
          n updateStatement = dao.updateIsEnabledStatement;
          if (statement == updateStatement.c) {
              updateStatement.a.set(false);
          }
      }
      return kotlin.Unit.INSTANCE;
    }

     public UpdateStatusCallable(DigitalRepository repository, long timestamp, boolean enabled) {
            super(0);
            this.repository = repository;
            this.timestamp = timestamp;
            this.enabled = enabled;
        }

}
