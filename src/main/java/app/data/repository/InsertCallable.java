package app.data.repository;

import app.data.local.db.dao.PinDao;
import app.data.local.db.dao.PinDaoImpl;
import app.data.local.db.entity.PinEntity;

import f.f.b.f_2;

/**
 * An async function that inserts data in background.
 */
public final class InsertCallable extends f_2 implements f.f.a.a_2<f.d_2> {
    public final DigitalRepository repository;
    public final PinEntity item;

  /**
   * This inserts only the one entity given at construction and always returns f.d_2.a; errors
   * propagate as exceptions.
   */
  @Override public f.d_2 a() {
      PinDao pinDao = repository.databaseService.getPinDao();
      PinEntity entity = item;
      PinDaoImpl dao = (PinDaoImpl) pinDao;
      // Inserts the entity inside a transaction and releases the shared statement.
      dao.db.b();
      dao.db.c();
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
          dao.db.g();
      } finally {
          dao.db.d();
      }
      return f.d_2.a;
    }

     public InsertCallable(DigitalRepository repository, PinEntity item) {
            super(0);
            this.repository = repository;
            this.item = item;
        }

}
