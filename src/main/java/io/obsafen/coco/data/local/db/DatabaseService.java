/*
 * Abstract database type whose one added member hands out the PinDao.
 */
package io.obsafen.coco.data.local.db;

import app.data.local.db.dao.PinDao;

import b.p.i_2;

public abstract class DatabaseService extends i_2 {

    public abstract PinDao getPinDao();
}
