/*
 * Builds the local database on each get(). It picks a journal mode from the device's memory class
 * and packs the name, helper factory, migrations and executors into a configuration. It then loads
 * the generated DatabaseService_Impl class by reflection, attaches an SQLite open helper, copies
 * configuration values onto the instance and returns it as DatabaseService. Order matters: the
 * helper must be stored on the database before its write-ahead setting is applied. Any reflection
 * failure surfaces as a RuntimeException that names the interface.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import app.data.local.db.schema.PinSchemaCallback;

import dagger.internal.Factory;

import io.obsafen.coco.data.local.db.DatabaseService;
import io.obsafen.coco.data.local.db.DatabaseService_Impl;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        Context context = this.module.application;
        // The database name must be non-blank after trimming.
        if ("coco-db".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        b.p.i_2.b_2 journalMode = b.p.i_2.b_2.AUTOMATIC;
        b.p.i_2.c_2 migrations = new b.p.i_2.c_2();
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // This same I/O executor is passed twice into the configuration below.
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        b.r.a.f.d_2 helperFactory = new b.r.a.f.d_2();
        if (journalMode == null) {
            throw null;
        }
        // Write-ahead logging unless the device reports low RAM
        if (journalMode == b.p.i_2.b_2.AUTOMATIC) {
            // A missing ActivityManager is treated like a low-RAM device and also selects
            // TRUNCATE.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null && !activityManager.isLowRamDevice()) {
                journalMode = b.p.i_2.b_2.WRITE_AHEAD_LOGGING;
            } else {
                journalMode = b.p.i_2.b_2.TRUNCATE;
            }
        }
        b.p.a_2 configuration = new b.p.a_2(context, "coco-db", helperFactory, migrations, null, false, journalMode, executor, executor, false, true, false, null, null, null);
        String name = DatabaseService.class.getPackage().getName();
        String canonicalName = DatabaseService.class.getCanonicalName();
        // Cutting the package and its dot from the canonical name leaves DatabaseService. Dots
        // left in a nested name become underscores, so a nested Outer.Inner would give
        // Outer_Inner_Impl. A class in the default package keeps its full canonical name.
        boolean empty = name.isEmpty();
        // This starts true and is cleared below unless configuration.g is WRITE_AHEAD_LOGGING; the
        // final value goes to both the helper and database.g.
        boolean writeAheadLogging = true;
        // Name of the generated "_Impl" class next to DatabaseService
        String implName = (!empty ? canonicalName.substring(name.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
        Object instance;
        try {
            // With package io.obsafen.coco.data.local.db this loads
            // io.obsafen.coco.data.local.db.DatabaseService_Impl; a class in the default package
            // is looked up by implName alone.
            instance = Class.forName(name.isEmpty() ? implName : name + "." + implName).newInstance();
        } catch (ClassNotFoundException unused) {
            // Each reflection failure is rethrown unchecked with a message naming DatabaseService,
            // so a missing or non-instantiable generated class stops the whole provider.
            String message = new StringBuilder("cannot find implementation for ")
                    .append(DatabaseService.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString();
            throw new RuntimeException(message);
        } catch (IllegalAccessException unused2) {
            String message = new StringBuilder("Cannot access the constructor").append(DatabaseService.class.getCanonicalName())
                    .toString();
            throw new RuntimeException(message);
        } catch (InstantiationException unused3) {
            String message = new StringBuilder("Failed to create an instance of ")
                    .append(DatabaseService.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        }
        b.p.i_2 database = (b.p.i_2) instance;
        if (database == null) {
            throw null;
        }
        // The loaded object must be a DatabaseService_Impl, or this cast throws
        // ClassCastException.
        DatabaseService_Impl impl = (DatabaseService_Impl) database;
        PinSchemaCallback callback = new PinSchemaCallback(impl, 1);
        b.p.j openHelper = new b.p.j(configuration, callback, "a629502df401be8c51fde93e41fef8e9", "32d21cf42a8dbe6169e2b60ab3a6a99c");
        Context configContext = configuration.b;
        String configName = configuration.c;
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.r.a.c_2.b_2 helperConfiguration = new b.r.a.c_2.b_2(configContext, configName, openHelper);
        b.r.a.c_2 sqliteHelper = configuration.a.a(helperConfiguration);
        // The helper must be assigned here, before the write-ahead flag is applied through
        // database.d below, which would otherwise dereference an unset field.
        database.d = sqliteHelper;
        if (sqliteHelper instanceof b.p.m) {
            ((b.p.m) sqliteHelper).f = configuration;
        }
        if (configuration.g != b.p.i_2.b_2.WRITE_AHEAD_LOGGING) {
            writeAheadLogging = false;
        }
        database.d.a(writeAheadLogging);
        database.h = configuration.e;
        database.b_4 = configuration.h;
        Executor queryExecutor = configuration.i;
        database.c = new b.p.o(queryExecutor);
        database.f = configuration.f;
        database.g = writeAheadLogging;
        // When configuration.j is set, a b.p.h_2 is constructed from the tracker in database.e and
        // an executor reached through tracker.d.
        if (configuration.j) {
            b.p.g_2 tracker = database.e;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            Executor trackerExecutor = tracker.d.b_4;
            new b.p.h_2(trackerContext, trackerName, tracker, trackerExecutor);
        }
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026, \"coco-db\"\n    ).build()");
        // The cast relies on the generated class implementing DatabaseService; Preconditions then
        // rejects null.
        DatabaseService service = (DatabaseService) database;
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public DatabaseProvider(AppModule module) {
        this.module = module;
    }
}
