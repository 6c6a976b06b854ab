/*
 * Describes a nineteen-table SQLite schema to Room's open helper. createAllTables builds every
 * table, index and the identity row on a new database. dropAllTables removes the same nineteen
 * tables for a destructive migration. onValidateSchema reads each table back and compares it with
 * a description built in code. onOpen binds the opened connection to the LocalDatabase_Impl
 * instance, turns on foreign-key enforcement and then runs that instance's callbacks; onCreate and
 * dropAllTables also pass events to those callbacks. The three table lists must stay in step: a
 * table, column, index or key added to the CREATE statements but not to the expected descriptions,
 * or the other way round, makes validation fail.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open helper calls into this delegate at each stage of opening the file; apart from the
 * database object it reports to, it keeps no state.
 */
class LocalDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database object whose callbacks() list is notified from onCreate, onOpen and dropAllTables,
     * and which receives the open connection in onOpen.
     */
    final LocalDatabase_Impl localDatabase;

    LocalDatabaseSchemaDelegate(LocalDatabase_Impl localDatabase, int version) {
        // The version goes to RoomOpenHelper.Delegate. The open helper compares it with the
        // version stored in the file to decide whether to create the schema, migrate it or just
        // open it.
        super(version);

        this.localDatabase = localDatabase;
    }

    /**
     * Room runs this on a file that has no schema yet. Each statement uses IF NOT EXISTS, so a
     * table or index that already exists is left as it is, rows included, instead of making the
     * statement fail. LocalUser is created first, and the six tables that reference it come after
     * it.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // id is a TEXT primary key, so users are keyed by string ids. saiProgress and
        // tawafProgress are NOT NULL integers with no DEFAULT, so every insert must supply both.
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocalUser` (`id` TEXT NOT NULL, `language` TEXT, `facebookId` TEXT, `saiProgress` INTEGER NOT NULL, `tawafProgress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is a non-unique index on id, next to the primary key. onValidateSchema expects
        // exactly this name, so renaming it here and not there fails validation.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_LocalUser_id` ON `LocalUser` (`id`)");
        // userId may be NULL, and a NULL userId is not checked against LocalUser. ON DELETE
        // CASCADE removes a user's bookmarks when that LocalUser row is deleted, but only on a
        // connection where foreign_keys is on, which onOpen sets.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` TEXT NOT NULL, `isLastRead` INTEGER NOT NULL, `juzId` INTEGER NOT NULL, `page` INTEGER NOT NULL, `surahText` TEXT, `juzName` TEXT, `userId` TEXT, `verseId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the foreign-key column lets the cascade and per-user lookups find child rows
        // without scanning the whole table. The same pattern repeats for each of the six tables
        // that reference LocalUser.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmarks_userId` ON `Bookmarks` (`userId`)");
        // Holds three TEXT references. Only userId has a foreign key, so timelineId and
        // checklistId are not checked against any table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CompletedChecklist` (`id` TEXT NOT NULL, `userId` TEXT, `timelineId` TEXT, `checklistId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_CompletedChecklist_userId` ON `CompletedChecklist` (`userId`)");
        // plannerData is a single TEXT column, so any structure it carries is stored as one
        // string. isActive and type are NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Planner` (`id` TEXT NOT NULL, `userId` TEXT, `plannerData` TEXT, `isActive` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Planner_userId` ON `Planner` (`userId`)");
        // Has the same LocalUser cascade and userId index as Bookmarks. The date is held as TEXT,
        // and verseId, page and juzId are NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Quotes` (`id` TEXT NOT NULL, `userId` TEXT, `verseId` INTEGER NOT NULL, `surahText` TEXT, `quoteText` TEXT, `page` INTEGER NOT NULL, `juzId` INTEGER NOT NULL, `juzName` TEXT, `date` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Quotes_userId` ON `Quotes` (`userId`)");
        // Here userId is INTEGER NOT NULL with no foreign key and no index. These rows are
        // therefore not tied to LocalUser, whose id is TEXT, and its cascade does not remove them.
        // created_at and updated_at are NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MyDua` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `myDuaText` TEXT, `myDuaMediaUrl` TEXT, `mediaType` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // opacity is the only REAL column. The other display settings are NOT NULL integers, and
        // deleting the user cascades here as well.
        database.execSQL("CREATE TABLE IF NOT EXISTS `QuranSettings` (`id` TEXT NOT NULL, `userId` TEXT, `color` INTEGER NOT NULL, `fontSize` INTEGER NOT NULL, `opacity` REAL NOT NULL, `hasBorder` INTEGER NOT NULL, `borderColor` INTEGER NOT NULL, `alignmentType` INTEGER NOT NULL, `fontType` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_QuranSettings_userId` ON `QuranSettings` (`userId`)");
        // longitude and latitude are NOT NULL REAL columns, so a row cannot be written without
        // coordinates. The two flags are NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UsersLocation` (`id` TEXT NOT NULL, `userId` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `cityName` TEXT, `prayerCityName` TEXT, `countryIso` TEXT, `countryName` TEXT, `timezone` TEXT, `isAutomatic` INTEGER NOT NULL, `isLocationActive` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `LocalUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_UsersLocation_userId` ON `UsersLocation` (`userId`)");
        // INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign ids that keep rising and are not
        // reused after deletes, so rows can be inserted without an id. The table has no link to
        // any user.
        database.execSQL("CREATE TABLE IF NOT EXISTS `OfflineAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT, `parameters` TEXT)");
        // Every column except id is nullable TEXT, including the date columns and published, so
        // dates and flags in this table are stored as strings.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `ce_start_date` TEXT, `ce_end_date` TEXT, `ah_start_date` TEXT, `ah_start` TEXT, `ah_end_date` TEXT, `ah_end` TEXT, `lang` TEXT, `created_at` TEXT, `updated_at` TEXT, `parent_event` TEXT, `published` TEXT, PRIMARY KEY(`id`))");
        // Repeats several of the Events date columns as TEXT. cal_id and pushed_to_calendar are
        // the only NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `EventSettings` (`id` TEXT NOT NULL, `cal_id` INTEGER NOT NULL, `title` TEXT, `ce_start_date` TEXT, `ce_end_date` TEXT, `ah_start_date` TEXT, `ah_start` TEXT, `ah_end_date` TEXT, `ah_end` TEXT, `alert_value` TEXT, `pushed_to_calendar` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pillars and PillarSettings have identical column lists but are separate tables, so a row
        // written to one does not appear in the other.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Pillars` (`id` TEXT NOT NULL, `label` TEXT, `analyticsName` TEXT, `icon` TEXT, `subPillars` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `PillarSettings` (`id` TEXT NOT NULL, `label` TEXT, `analyticsName` TEXT, `icon` TEXT, `subPillars` TEXT, PRIMARY KEY(`id`))");
        // As in MyDua, userId is an INTEGER with no foreign key. A profile is therefore not
        // removed when a LocalUser row is deleted. gender is a NOT NULL integer.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `facebookId` TEXT, `googleId` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `location` TEXT, `gender` INTEGER NOT NULL, `userName` TEXT, `dob` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // id is an INTEGER primary key without AUTOINCREMENT, unlike OfflineAnalytics and
        // NotificationCount. onValidateSchema expects it as NOT NULL at primary-key position 1.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `notificationData` TEXT, `updatedAt` TEXT, `updatedAtIso` TEXT, `status` INTEGER NOT NULL, `smallIcon` TEXT, PRIMARY KEY(`id`))");
        // Three NOT NULL integer counters sit under an AUTOINCREMENT id, so each insert adds a new
        // row rather than updating an existing one.
        database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationCount` INTEGER NOT NULL, `generalCount` INTEGER NOT NULL, `socialCount` INTEGER NOT NULL)");
        // id here has no NOT NULL, and onValidateSchema expects notNull false for it;
        // mapSettingsData is the only NOT NULL column. Adding NOT NULL to id in one place but not
        // the other breaks validation.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MapSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mapSettingsData` TEXT NOT NULL)");
        // Every column, type included, is nullable. A row can therefore hold just the id that
        // AUTOINCREMENT assigns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `RemotePrayers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `dateTime` TEXT, `cityName` TEXT)");
        // Maps a TEXT id to a path string, with no constraint beyond the primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Ringtones` (`id` TEXT NOT NULL, `ringtonePath` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity string that Room checks on open to detect a
        // schema that changed without a version change. It is not in dropAllTables, so it survives
        // a destructive migration and is written again when createAllTables runs.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps a single row. A second run overwrites the
        // stored string instead of adding a row or failing on the primary key.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf50db7705d29fc4c44d640f42d3ba9e')");
    }

    /**
     * Used for a destructive migration. It removes the nineteen tables listed in createAllTables
     * and then notifies the callbacks. IF EXISTS lets it run on a file where some of these tables
     * were never created.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `LocalUser`");
        database.execSQL("DROP TABLE IF EXISTS `Bookmarks`");
        database.execSQL("DROP TABLE IF EXISTS `CompletedChecklist`");
        database.execSQL("DROP TABLE IF EXISTS `Planner`");
        database.execSQL("DROP TABLE IF EXISTS `Quotes`");
        database.execSQL("DROP TABLE IF EXISTS `MyDua`");
        database.execSQL("DROP TABLE IF EXISTS `QuranSettings`");
        database.execSQL("DROP TABLE IF EXISTS `UsersLocation`");
        database.execSQL("DROP TABLE IF EXISTS `OfflineAnalytics`");
        database.execSQL("DROP TABLE IF EXISTS `Events`");
        database.execSQL("DROP TABLE IF EXISTS `EventSettings`");
        database.execSQL("DROP TABLE IF EXISTS `Pillars`");
        database.execSQL("DROP TABLE IF EXISTS `PillarSettings`");
        database.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        database.execSQL("DROP TABLE IF EXISTS `Notification`");
        database.execSQL("DROP TABLE IF EXISTS `NotificationCount`");
        database.execSQL("DROP TABLE IF EXISTS `MapSettings`");
        database.execSQL("DROP TABLE IF EXISTS `RemotePrayers`");
        database.execSQL("DROP TABLE IF EXISTS `Ringtones`");

        // Callbacks are notified only after every table is gone, so onDestructiveMigration sees
        // the emptied schema. If callbacks() returns null, nobody is notified.
        if (this.localDatabase.callbacks() != null) {
            // The size is read once. The loop then fetches each entry by index from callbacks() in
            // list order; the same pattern appears in onCreate and onOpen.
            int callbackCount = this.localDatabase.callbacks().size();
            for (int i = 0; i < callbackCount; i++) {
                (this.localDatabase.callbacks().get(i)).onDestructiveMigration(database);
            }
        }
    }

    /**
     * Room calls this after createAllTables has built the schema on a new file. The only work here
     * is passing that event to each callback, if the list is present.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase database) {
        if (this.localDatabase.callbacks() != null) {
            int callbackCount = this.localDatabase.callbacks().size();
            for (int i = 0; i < callbackCount; i++) {
                (this.localDatabase.callbacks().get(i)).onCreate(database);
            }
        }
    }

    /**
     * The order of steps matters: bind the connection, then enable foreign keys, then start the
     * invalidation tracker, and only then run the callbacks.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // The connection is handed to localDatabase before anything else, so the steps and
        // callbacks that follow run against an instance that already holds it.
        this.localDatabase.setDatabase(database);
        // SQLite leaves foreign-key enforcement off on each new connection. Without this line, the
        // ON DELETE CASCADE clauses on the six user-linked tables would not remove child rows, and
        // userId values would not be checked against LocalUser.
        database.execSQL("PRAGMA foreign_keys = ON");
        this.localDatabase.initInvalidationTracker(database);

        // Callbacks come last, so they see a connection that is bound, enforces foreign keys and
        // is already tracked.
        if (this.localDatabase.callbacks() != null) {
            int callbackCount = this.localDatabase.callbacks().size();
            for (int i = 0; i < callbackCount; i++) {
                (this.localDatabase.callbacks().get(i)).onOpen(database);
            }
        }
    }

    /**
     * Before migration steps run, this removes the sync triggers Room keeps for full-text-search
     * tables, so the steps can change the tables those triggers touch. createAllTables declares no
     * FTS table.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * No work is done after migrations.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {

    }

    /**
     * For each table it builds the expected columns, foreign keys and indices, reads the actual
     * table with TableInfo.read and compares the two with equals. Tables are checked in the
     * createAllTables order, and the method returns at the first mismatch, so later tables go
     * unchecked in that call. The result is true with a null message only when all nineteen tables
     * match.
     */
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The map is keyed by column name, and the capacity argument only sizes it for five
        // columns. In each Column, the boolean is the NOT NULL flag and the next integer is the
        // primary-key position (0 for none, 1 for the single key column). The null means no
        // default value is expected.
        HashMap<String, TableInfo.Column> localUserColumns = new HashMap<>(5);

        // TEXT, notNull true and position 1 mirror `id` TEXT NOT NULL with PRIMARY KEY(`id`) in
        // createAllTables. Changing either side alone makes equals return false.
        localUserColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        localUserColumns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        localUserColumns.put("facebookId", new TableInfo.Column("facebookId", "TEXT", false, 0, null, 1));
        localUserColumns.put("saiProgress", new TableInfo.Column("saiProgress", "INTEGER", true, 0, null, 1));
        localUserColumns.put("tawafProgress", new TableInfo.Column("tawafProgress", "INTEGER", true, 0, null, 1));

        // LocalUser references no table, so its foreign-key set is empty. The set still takes part
        // in the comparison, so adding a REFERENCES clause to LocalUser in createAllTables without
        // updating this set fails here.
        HashSet<TableInfo.ForeignKey> localUserForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> localUserIndices = new HashSet<>(1);

        // The found side is read from the file's index list, so this name and the one in
        // createAllTables must match character for character. false marks the index as non-unique.
        localUserIndices.add(new TableInfo.Index("index_LocalUser_id", false, Arrays.asList("id")));

        TableInfo localUserExpected = new TableInfo("LocalUser", localUserColumns, localUserForeignKeys, localUserIndices);
        // TableInfo.read inspects the live table. A table that is missing reads back without the
        // expected columns and fails the same check.
        TableInfo localUserFound = TableInfo.read(database, "LocalUser");

        if (!localUserExpected.equals(localUserFound)) {
            // Returning here skips every later table. A LocalUser mismatch therefore hides any
            // problem in the other eighteen until it is resolved.
            return new RoomOpenHelper.ValidationResult(false, "LocalUser(com.ralvoria.salam.framework.data.local.LocalUser).\n Expected:\n" + localUserExpected + "\n Found:\n" + localUserFound);
        }

        // Holds eight columns. The four INTEGER columns are notNull true and the three descriptive
        // TEXT columns plus userId are nullable, matching the Bookmarks CREATE statement.
        HashMap<String, TableInfo.Column> bookmarksColumns = new HashMap<>(8);
        bookmarksColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        bookmarksColumns.put("isLastRead", new TableInfo.Column("isLastRead", "INTEGER", true, 0, null, 1));
        bookmarksColumns.put("juzId", new TableInfo.Column("juzId", "INTEGER", true, 0, null, 1));
        bookmarksColumns.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        bookmarksColumns.put("surahText", new TableInfo.Column("surahText", "TEXT", false, 0, null, 1));
        bookmarksColumns.put("juzName", new TableInfo.Column("juzName", "TEXT", false, 0, null, 1));
        bookmarksColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        bookmarksColumns.put("verseId", new TableInfo.Column("verseId", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> bookmarksForeignKeys = new HashSet<>(1);
        // The arguments are: referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns. So CASCADE is the delete rule and NO ACTION the update rule, the
        // same as the clause in createAllTables.
        bookmarksForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> bookmarksIndices = new HashSet<>(1);
        // Without this entry, a file that carries index_Bookmarks_userId would read back with one
        // more index than expected and fail.
        bookmarksIndices.add(new TableInfo.Index("index_Bookmarks_userId", false, Arrays.asList("userId")));

        TableInfo bookmarksExpected = new TableInfo("Bookmarks", bookmarksColumns, bookmarksForeignKeys, bookmarksIndices);
        TableInfo bookmarksFound = TableInfo.read(database, "Bookmarks");

        if (!bookmarksExpected.equals(bookmarksFound)) {
            // The message names the table, the entity class and both descriptions. For example, a
            // Bookmarks table without its userId index prints an empty found index set next to the
            // expected one, and Room fails the open with this text.
            return new RoomOpenHelper.ValidationResult(false, "Bookmarks(com.ralvoria.salam.framework.data.local.Bookmark).\n Expected:\n" + bookmarksExpected + "\n Found:\n" + bookmarksFound);
        }

        HashMap<String, TableInfo.Column> completedChecklistColumns = new HashMap<>(4);
        completedChecklistColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        completedChecklistColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        completedChecklistColumns.put("timelineId", new TableInfo.Column("timelineId", "TEXT", false, 0, null, 1));
        completedChecklistColumns.put("checklistId", new TableInfo.Column("checklistId", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> completedChecklistForeignKeys = new HashSet<>(1);
        // This is the same LocalUser link as Bookmarks. The action strings must agree with the
        // CREATE statement, because the found side is read back from the file's foreign-key list.
        completedChecklistForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> completedChecklistIndices = new HashSet<>(1);
        completedChecklistIndices.add(new TableInfo.Index("index_CompletedChecklist_userId", false, Arrays.asList("userId")));

        TableInfo completedChecklistExpected = new TableInfo("CompletedChecklist", completedChecklistColumns, completedChecklistForeignKeys, completedChecklistIndices);
        TableInfo completedChecklistFound = TableInfo.read(database, "CompletedChecklist");

        if (!completedChecklistExpected.equals(completedChecklistFound)) {
            return new RoomOpenHelper.ValidationResult(false, "CompletedChecklist(com.ralvoria.salam.framework.data.local.CompletedChecklist).\n Expected:\n" + completedChecklistExpected + "\n Found:\n" + completedChecklistFound);
        }

        // The capacity of five matches the five Planner columns; plannerData is nullable TEXT, and
        // isActive and type are notNull integers.
        HashMap<String, TableInfo.Column> plannerColumns = new HashMap<>(5);
        plannerColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        plannerColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        plannerColumns.put("plannerData", new TableInfo.Column("plannerData", "TEXT", false, 0, null, 1));
        plannerColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        plannerColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> plannerForeignKeys = new HashSet<>(1);
        plannerForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> plannerIndices = new HashSet<>(1);
        plannerIndices.add(new TableInfo.Index("index_Planner_userId", false, Arrays.asList("userId")));

        TableInfo plannerExpected = new TableInfo("Planner", plannerColumns, plannerForeignKeys, plannerIndices);
        TableInfo plannerFound = TableInfo.read(database, "Planner");

        if (!plannerExpected.equals(plannerFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Planner(com.ralvoria.salam.framework.data.local.Planner).\n Expected:\n" + plannerExpected + "\n Found:\n" + plannerFound);
        }

        // Of the nine Quotes columns, verseId, page and juzId are notNull true to match their NOT
        // NULL declarations. The TEXT columns stay nullable.
        HashMap<String, TableInfo.Column> quotesColumns = new HashMap<>(9);
        quotesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        quotesColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        quotesColumns.put("verseId", new TableInfo.Column("verseId", "INTEGER", true, 0, null, 1));
        quotesColumns.put("surahText", new TableInfo.Column("surahText", "TEXT", false, 0, null, 1));
        quotesColumns.put("quoteText", new TableInfo.Column("quoteText", "TEXT", false, 0, null, 1));
        quotesColumns.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        quotesColumns.put("juzId", new TableInfo.Column("juzId", "INTEGER", true, 0, null, 1));
        quotesColumns.put("juzName", new TableInfo.Column("juzName", "TEXT", false, 0, null, 1));
        quotesColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> quotesForeignKeys = new HashSet<>(1);
        quotesForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> quotesIndices = new HashSet<>(1);
        quotesIndices.add(new TableInfo.Index("index_Quotes_userId", false, Arrays.asList("userId")));

        TableInfo quotesExpected = new TableInfo("Quotes", quotesColumns, quotesForeignKeys, quotesIndices);
        TableInfo quotesFound = TableInfo.read(database, "Quotes");

        if (!quotesExpected.equals(quotesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Quotes(com.ralvoria.salam.framework.data.local.Quote).\n Expected:\n" + quotesExpected + "\n Found:\n" + quotesFound);
        }

        HashMap<String, TableInfo.Column> myDuaColumns = new HashMap<>(7);
        myDuaColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // userId is expected as INTEGER and NOT NULL here, unlike the nullable TEXT userId in the
        // six tables linked to LocalUser.
        myDuaColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        myDuaColumns.put("myDuaText", new TableInfo.Column("myDuaText", "TEXT", false, 0, null, 1));
        myDuaColumns.put("myDuaMediaUrl", new TableInfo.Column("myDuaMediaUrl", "TEXT", false, 0, null, 1));
        myDuaColumns.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, 1));
        myDuaColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        myDuaColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));

        // The foreign-key and index sets are empty because MyDua has neither. An index added to
        // its userId in createAllTables would also need an entry in these sets.
        HashSet<TableInfo.ForeignKey> myDuaForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> myDuaIndices = new HashSet<>(0);

        TableInfo myDuaExpected = new TableInfo("MyDua", myDuaColumns, myDuaForeignKeys, myDuaIndices);
        TableInfo myDuaFound = TableInfo.read(database, "MyDua");

        if (!myDuaExpected.equals(myDuaFound)) {
            return new RoomOpenHelper.ValidationResult(false, "MyDua(com.ralvoria.salam.framework.data.local.MyDua).\n Expected:\n" + myDuaExpected + "\n Found:\n" + myDuaFound);
        }

        HashMap<String, TableInfo.Column> quranSettingsColumns = new HashMap<>(9);
        quranSettingsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        quranSettingsColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        quranSettingsColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        quranSettingsColumns.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", true, 0, null, 1));
        // opacity is the one REAL column in QuranSettings. Storing it as INTEGER in the CREATE
        // statement would fail here.
        quranSettingsColumns.put("opacity", new TableInfo.Column("opacity", "REAL", true, 0, null, 1));
        quranSettingsColumns.put("hasBorder", new TableInfo.Column("hasBorder", "INTEGER", true, 0, null, 1));
        quranSettingsColumns.put("borderColor", new TableInfo.Column("borderColor", "INTEGER", true, 0, null, 1));
        quranSettingsColumns.put("alignmentType", new TableInfo.Column("alignmentType", "INTEGER", true, 0, null, 1));
        quranSettingsColumns.put("fontType", new TableInfo.Column("fontType", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> quranSettingsForeignKeys = new HashSet<>(1);
        quranSettingsForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> quranSettingsIndices = new HashSet<>(1);
        quranSettingsIndices.add(new TableInfo.Index("index_QuranSettings_userId", false, Arrays.asList("userId")));

        TableInfo quranSettingsExpected = new TableInfo("QuranSettings", quranSettingsColumns, quranSettingsForeignKeys, quranSettingsIndices);
        TableInfo quranSettingsFound = TableInfo.read(database, "QuranSettings");

        if (!quranSettingsExpected.equals(quranSettingsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "QuranSettings(com.ralvoria.salam.framework.data.local.QuranSettings).\n Expected:\n" + quranSettingsExpected + "\n Found:\n" + quranSettingsFound);
        }

        // The capacity of eleven matches the UsersLocation columns. The two coordinates are REAL
        // and notNull, and the two flags are notNull integers.
        HashMap<String, TableInfo.Column> usersLocationColumns = new HashMap<>(11);
        usersLocationColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        usersLocationColumns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        usersLocationColumns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        usersLocationColumns.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("prayerCityName", new TableInfo.Column("prayerCityName", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("countryIso", new TableInfo.Column("countryIso", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        usersLocationColumns.put("isAutomatic", new TableInfo.Column("isAutomatic", "INTEGER", true, 0, null, 1));
        usersLocationColumns.put("isLocationActive", new TableInfo.Column("isLocationActive", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> usersLocationForeignKeys = new HashSet<>(1);
        usersLocationForeignKeys.add(new TableInfo.ForeignKey("LocalUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));

        HashSet<TableInfo.Index> usersLocationIndices = new HashSet<>(1);
        usersLocationIndices.add(new TableInfo.Index("index_UsersLocation_userId", false, Arrays.asList("userId")));

        TableInfo usersLocationExpected = new TableInfo("UsersLocation", usersLocationColumns, usersLocationForeignKeys, usersLocationIndices);
        TableInfo usersLocationFound = TableInfo.read(database, "UsersLocation");

        if (!usersLocationExpected.equals(usersLocationFound)) {
            return new RoomOpenHelper.ValidationResult(false, "UsersLocation(com.ralvoria.salam.framework.data.local.UserLocation).\n Expected:\n" + usersLocationExpected + "\n Found:\n" + usersLocationFound);
        }

        HashMap<String, TableInfo.Column> offlineAnalyticsColumns = new HashMap<>(3);
        // notNull true matches the explicit NOT NULL beside AUTOINCREMENT in the OfflineAnalytics
        // statement.
        offlineAnalyticsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        offlineAnalyticsColumns.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        offlineAnalyticsColumns.put("parameters", new TableInfo.Column("parameters", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> offlineAnalyticsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> offlineAnalyticsIndices = new HashSet<>(0);

        TableInfo offlineAnalyticsExpected = new TableInfo("OfflineAnalytics", offlineAnalyticsColumns, offlineAnalyticsForeignKeys, offlineAnalyticsIndices);
        TableInfo offlineAnalyticsFound = TableInfo.read(database, "OfflineAnalytics");

        if (!offlineAnalyticsExpected.equals(offlineAnalyticsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "OfflineAnalytics(com.ralvoria.salam.framework.data.local.OfflineEvent).\n Expected:\n" + offlineAnalyticsExpected + "\n Found:\n" + offlineAnalyticsFound);
        }

        // Fifteen columns, all nullable TEXT except the id key, mirroring the Events statement one
        // for one.
        HashMap<String, TableInfo.Column> eventsColumns = new HashMap<>(15);
        eventsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        eventsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        eventsColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        eventsColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        eventsColumns.put("ce_start_date", new TableInfo.Column("ce_start_date", "TEXT", false, 0, null, 1));
        eventsColumns.put("ce_end_date", new TableInfo.Column("ce_end_date", "TEXT", false, 0, null, 1));
        eventsColumns.put("ah_start_date", new TableInfo.Column("ah_start_date", "TEXT", false, 0, null, 1));
        eventsColumns.put("ah_start", new TableInfo.Column("ah_start", "TEXT", false, 0, null, 1));
        eventsColumns.put("ah_end_date", new TableInfo.Column("ah_end_date", "TEXT", false, 0, null, 1));
        eventsColumns.put("ah_end", new TableInfo.Column("ah_end", "TEXT", false, 0, null, 1));
        eventsColumns.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        eventsColumns.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        eventsColumns.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        eventsColumns.put("parent_event", new TableInfo.Column("parent_event", "TEXT", false, 0, null, 1));
        eventsColumns.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> eventsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> eventsIndices = new HashSet<>(0);

        TableInfo eventsExpected = new TableInfo("Events", eventsColumns, eventsForeignKeys, eventsIndices);
        TableInfo eventsFound = TableInfo.read(database, "Events");

        if (!eventsExpected.equals(eventsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Events(com.ralvoria.salam.framework.data.local.Event).\n Expected:\n" + eventsExpected + "\n Found:\n" + eventsFound);
        }

        // cal_id and pushed_to_calendar are the only notNull columns besides id, matching their
        // NOT NULL INTEGER declarations.
        HashMap<String, TableInfo.Column> eventSettingsColumns = new HashMap<>(11);
        eventSettingsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        eventSettingsColumns.put("cal_id", new TableInfo.Column("cal_id", "INTEGER", true, 0, null, 1));
        eventSettingsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ce_start_date", new TableInfo.Column("ce_start_date", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ce_end_date", new TableInfo.Column("ce_end_date", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ah_start_date", new TableInfo.Column("ah_start_date", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ah_start", new TableInfo.Column("ah_start", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ah_end_date", new TableInfo.Column("ah_end_date", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("ah_end", new TableInfo.Column("ah_end", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("alert_value", new TableInfo.Column("alert_value", "TEXT", false, 0, null, 1));
        eventSettingsColumns.put("pushed_to_calendar", new TableInfo.Column("pushed_to_calendar", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> eventSettingsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> eventSettingsIndices = new HashSet<>(0);

        TableInfo eventSettingsExpected = new TableInfo("EventSettings", eventSettingsColumns, eventSettingsForeignKeys, eventSettingsIndices);
        TableInfo eventSettingsFound = TableInfo.read(database, "EventSettings");

        if (!eventSettingsExpected.equals(eventSettingsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "EventSettings(com.ralvoria.salam.framework.data.local.EventSettings).\n Expected:\n" + eventSettingsExpected + "\n Found:\n" + eventSettingsFound);
        }

        // Pillars and PillarSettings are checked separately even though their columns match. Each
        // one fails on its own if its CREATE statement drifts.
        HashMap<String, TableInfo.Column> pillarsColumns = new HashMap<>(5);
        pillarsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        pillarsColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        pillarsColumns.put("analyticsName", new TableInfo.Column("analyticsName", "TEXT", false, 0, null, 1));
        pillarsColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        pillarsColumns.put("subPillars", new TableInfo.Column("subPillars", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> pillarsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> pillarsIndices = new HashSet<>(0);

        TableInfo pillarsExpected = new TableInfo("Pillars", pillarsColumns, pillarsForeignKeys, pillarsIndices);
        TableInfo pillarsFound = TableInfo.read(database, "Pillars");

        if (!pillarsExpected.equals(pillarsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Pillars(com.ralvoria.salam.framework.data.local.Pillar).\n Expected:\n" + pillarsExpected + "\n Found:\n" + pillarsFound);
        }

        HashMap<String, TableInfo.Column> pillarSettingsColumns = new HashMap<>(5);
        pillarSettingsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        pillarSettingsColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        pillarSettingsColumns.put("analyticsName", new TableInfo.Column("analyticsName", "TEXT", false, 0, null, 1));
        pillarSettingsColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        pillarSettingsColumns.put("subPillars", new TableInfo.Column("subPillars", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> pillarSettingsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> pillarSettingsIndices = new HashSet<>(0);

        TableInfo pillarSettingsExpected = new TableInfo("PillarSettings", pillarSettingsColumns, pillarSettingsForeignKeys, pillarSettingsIndices);
        TableInfo pillarSettingsFound = TableInfo.read(database, "PillarSettings");

        if (!pillarSettingsExpected.equals(pillarSettingsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "PillarSettings(com.ralvoria.salam.framework.data.local.PillarSettings).\n Expected:\n" + pillarSettingsExpected + "\n Found:\n" + pillarSettingsFound);
        }

        // Of the twelve columns, userId and gender are notNull integers, and no foreign key or
        // index is expected.
        HashMap<String, TableInfo.Column> userProfileColumns = new HashMap<>(12);
        userProfileColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        userProfileColumns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        userProfileColumns.put("facebookId", new TableInfo.Column("facebookId", "TEXT", false, 0, null, 1));
        userProfileColumns.put("googleId", new TableInfo.Column("googleId", "TEXT", false, 0, null, 1));
        userProfileColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        userProfileColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        userProfileColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        userProfileColumns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        userProfileColumns.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        userProfileColumns.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        userProfileColumns.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        userProfileColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> userProfileForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> userProfileIndices = new HashSet<>(0);

        TableInfo userProfileExpected = new TableInfo("UserProfile", userProfileColumns, userProfileForeignKeys, userProfileIndices);
        TableInfo userProfileFound = TableInfo.read(database, "UserProfile");

        if (!userProfileExpected.equals(userProfileFound)) {
            return new RoomOpenHelper.ValidationResult(false, "UserProfile(com.ralvoria.salam.framework.data.local.UserProfile).\n Expected:\n" + userProfileExpected + "\n Found:\n" + userProfileFound);
        }

        HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(7);
        // id is an INTEGER notNull key at position 1, matching `id` INTEGER NOT NULL with PRIMARY
        // KEY(`id`).
        notificationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        notificationColumns.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0, null, 1));
        notificationColumns.put("notificationData", new TableInfo.Column("notificationData", "TEXT", false, 0, null, 1));
        notificationColumns.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        notificationColumns.put("updatedAtIso", new TableInfo.Column("updatedAtIso", "TEXT", false, 0, null, 1));
        notificationColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        notificationColumns.put("smallIcon", new TableInfo.Column("smallIcon", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> notificationForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> notificationIndices = new HashSet<>(0);

        TableInfo notificationExpected = new TableInfo("Notification", notificationColumns, notificationForeignKeys, notificationIndices);
        TableInfo notificationFound = TableInfo.read(database, "Notification");

        if (!notificationExpected.equals(notificationFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Notification(com.ralvoria.salam.framework.data.local.Notification).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationFound);
        }

        HashMap<String, TableInfo.Column> notificationCountColumns = new HashMap<>(4);
        // All four columns are notNull, including the AUTOINCREMENT id, which is declared NOT NULL
        // in createAllTables.
        notificationCountColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        notificationCountColumns.put("notificationCount", new TableInfo.Column("notificationCount", "INTEGER", true, 0, null, 1));
        notificationCountColumns.put("generalCount", new TableInfo.Column("generalCount", "INTEGER", true, 0, null, 1));
        notificationCountColumns.put("socialCount", new TableInfo.Column("socialCount", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> notificationCountForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> notificationCountIndices = new HashSet<>(0);

        TableInfo notificationCountExpected = new TableInfo("NotificationCount", notificationCountColumns, notificationCountForeignKeys, notificationCountIndices);
        TableInfo notificationCountFound = TableInfo.read(database, "NotificationCount");

        if (!notificationCountExpected.equals(notificationCountFound)) {
            return new RoomOpenHelper.ValidationResult(false, "NotificationCount(com.ralvoria.salam.framework.data.local.NotificationCount).\n Expected:\n" + notificationCountExpected + "\n Found:\n" + notificationCountFound);
        }

        HashMap<String, TableInfo.Column> mapSettingsColumns = new HashMap<>(2);
        // notNull is false because the MapSettings statement declares id without NOT NULL. For
        // example, adding NOT NULL there without changing this flag makes the found column notNull
        // true and the comparison fails.
        mapSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        mapSettingsColumns.put("mapSettingsData", new TableInfo.Column("mapSettingsData", "TEXT", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> mapSettingsForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> mapSettingsIndices = new HashSet<>(0);

        TableInfo mapSettingsExpected = new TableInfo("MapSettings", mapSettingsColumns, mapSettingsForeignKeys, mapSettingsIndices);
        TableInfo mapSettingsFound = TableInfo.read(database, "MapSettings");

        if (!mapSettingsExpected.equals(mapSettingsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "MapSettings(com.ralvoria.salam.framework.data.local.MapSettings).\n Expected:\n" + mapSettingsExpected + "\n Found:\n" + mapSettingsFound);
        }

        HashMap<String, TableInfo.Column> remotePrayersColumns = new HashMap<>(4);
        // Every column is nullable, including id, because the RemotePrayers statement puts no NOT
        // NULL on any of them.
        remotePrayersColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        remotePrayersColumns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        remotePrayersColumns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        remotePrayersColumns.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> remotePrayersForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> remotePrayersIndices = new HashSet<>(0);

        TableInfo remotePrayersExpected = new TableInfo("RemotePrayers", remotePrayersColumns, remotePrayersForeignKeys, remotePrayersIndices);
        TableInfo remotePrayersFound = TableInfo.read(database, "RemotePrayers");

        if (!remotePrayersExpected.equals(remotePrayersFound)) {
            return new RoomOpenHelper.ValidationResult(false, "RemotePrayers(com.ralvoria.salam.framework.data.local.RemotePrayer).\n Expected:\n" + remotePrayersExpected + "\n Found:\n" + remotePrayersFound);
        }

        HashMap<String, TableInfo.Column> ringtonesColumns = new HashMap<>(2);
        // Ringtones is the last table checked; a mismatch here is reported only when all eighteen
        // earlier tables match.
        ringtonesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        ringtonesColumns.put("ringtonePath", new TableInfo.Column("ringtonePath", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> ringtonesForeignKeys = new HashSet<>(0);

        HashSet<TableInfo.Index> ringtonesIndices = new HashSet<>(0);

        TableInfo ringtonesExpected = new TableInfo("Ringtones", ringtonesColumns, ringtonesForeignKeys, ringtonesIndices);
        TableInfo ringtonesFound = TableInfo.read(database, "Ringtones");

        if (!ringtonesExpected.equals(ringtonesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "Ringtones(com.ralvoria.salam.framework.data.local.Ringtone).\n Expected:\n" + ringtonesExpected + "\n Found:\n" + ringtonesFound);
        }

        // Reached only when every table matched its expected description, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
