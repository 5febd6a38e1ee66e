package app.data.repository;

import app.data.local.db.dao.PinDao;
import app.data.local.db.dao.PinDaoImpl;
import app.data.local.db.entity.PinEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An async function that deletes the given item in background.
 */
public final class DeleteAllCallable extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final DigitalRepository repository;
    public final PinEntity item;

  /**
   * This deletes only the one entity given at construction and always returns kotlin.Unit.INSTANCE; failures
   * show only as thrown exceptions.
   */
  @Override public kotlin.Unit invoke() {
      PinDao pinDao = repository.databaseService.getPinDao();
      PinEntity entity = this.item;
      PinDaoImpl dao = (PinDaoImpl) pinDao;
      // Deletes the entity inside a transaction and releases the shared statement.
      dao.database.b();
      dao.database.c();
      try {
          b.p.b_2 adapter = dao.deletionAdapter;
          b.r.a.f.f_2 statement = adapter.a();
          try {
              adapter.a(statement, entity);
              statement.b();
          } catch (Throwable e) {
              adapter.a(statement);
              throw e;
          }
          // The flag is cleared only on success and only when the adapter's own cached statement
          // was used.
          if (statement == adapter.c) {
              adapter.a.set(false);
          }
          dao.database.g();
      } finally {
          dao.database.d();
      }
      return kotlin.Unit.INSTANCE;
    }

     public DeleteAllCallable(DigitalRepository repository, PinEntity item) {
            super(0);
            this.repository = repository;
            this.item = item;
        }

}
