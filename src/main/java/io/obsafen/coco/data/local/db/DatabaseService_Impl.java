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
}
