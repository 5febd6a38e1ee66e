package io.obsafen.coco.data.local.db;

import app.data.local.db.dao.PinDao;
import app.data.local.db.dao.PinDaoImpl;

public final class DatabaseService_Impl extends DatabaseService {

    public volatile PinDao pinDao;

    @Override
    public PinDao getPinDao() {
        // Double-checked locking. The volatile field allows lock-free reads, and the second check
        // prevents two DAOs.
        if (pinDao != null) return pinDao;
        synchronized (this) {
            if (pinDao == null) pinDao = new PinDaoImpl(this);
            return pinDao;
        }
    }

    /** The tracker over this database's tables (just pin_entity), whose writes observers hear of. */
    @Override
    protected b.p.g_2 createInvalidationTracker() {
        return new b.p.g_2(this, "pin_entity");
    }
}
