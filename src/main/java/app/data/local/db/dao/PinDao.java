package app.data.local.db.dao;

/**
 * The pin DAO that DatabaseService hands out; PinDaoImpl implements it and callers cast to it.
 */
public interface PinDao {
}
