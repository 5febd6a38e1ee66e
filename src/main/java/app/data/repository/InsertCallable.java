package app.data.repository;

import app.data.local.db.dao.PinDao;
import app.data.local.db.dao.PinDaoImpl;
import app.data.local.db.entity.PinEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An async function that inserts data in background.
 */
public final class InsertCallable extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final DigitalRepository repository;
    public final PinEntity item;

  /**
   * This inserts only the one entity given at construction and always returns kotlin.Unit.INSTANCE; errors
   * propagate as exceptions.
   */
  @Override public kotlin.Unit invoke() {
      PinDao pinDao = repository.databaseService.getPinDao();
      PinEntity entity = item;
      PinDaoImpl dao = (PinDaoImpl) pinDao;
      // Inserts the entity inside a transaction and releases the shared statement.
      dao.database.b();
      dao.database.c();
      try {
          b.p.c_2 adapter = dao.insertionAdapter;
          b.r.a.f.f_2 statement = adapter.a();
          try {
              adapter.a(statement, entity);
              // The row id that executeInsert returns is discarded.
              statement.c.executeInsert();
          } catch (Throwable e) {
              adapter.a(statement);
              throw e;
          }
          if (statement == adapter.c) {
              adapter.a.set(false);
          }
          dao.database.g();
      } finally {
          dao.database.d();
      }
      return kotlin.Unit.INSTANCE;
    }

     public InsertCallable(DigitalRepository repository, PinEntity item) {
            super(0);
            this.repository = repository;
            this.item = item;
        }

}
