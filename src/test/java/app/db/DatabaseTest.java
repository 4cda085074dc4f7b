/*
 * Checks the DBFlow tables Word, BookMark and DbVersion against SQLite under Robolectric. It
 * covers the bundled word data present on first open, saving, updating and deleting through model
 * adapters, where/orderBy queries, existence by id, compiled insert statements, and column lookup
 * by name. It also covers the ModelContainer adapter moving values between cursor, ContentValues
 * and model. The exact counts and get(0) calls rely on BookMark and DbVersion being empty when
 * each test starts.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/** The application has opened AppDatabase before each test. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Saves a bookmark with the fixed code "X" and createTime set to the given epoch milliseconds.
     * The returned model carries the id that save assigned.
     */
    private static BookMark bookMark(String character, String method, long time) {
        final BookMark b = new BookMark();
        b.character = character;
        b.code = "X";
        b.method = method;
        b.createTime = new Date(time);
        b.save();
        return b;
    }

    @Test
    public void theWordDataIsCopiedInOnFirstOpen() {
        // Ordering by method ascending puts "CJ" before "T9", so 中 yields its Cangjie code "L"
        // first and its stroke code "2512" second.
        final List<Word> words = new Select().from(Word.class)
                .where(WordProperties.characterProperty.eq("中")).orderBy(WordProperties.methodProperty, true).queryList();
        assertEquals(2, words.size());
        assertEquals("L", words.get(0).code);
        assertEquals("2512", words.get(1).code);
        // A count above 10000 shows the full word list was loaded, not just a few sample rows.
        assertTrue(new Select(Method.count()).from(Word.class).count() > 10000);
    }

    @Test
    public void rowsSaveUpdateLoadAndDeleteThroughTheirAdapters() {
        final Word word = new Word();
        word.character = "㐀";
        word.code = "Q";
        word.method = "CJ";
        word.save();
        // The first save of a model whose id is unset inserts a row and writes the generated id
        // back into the model.
        assertTrue(word.id > 0);
        word.code = "QQ";
        // A second save on a model that now has an id updates the same row, so the character still
        // matches exactly one row.
        word.save();
        List<Word> words = new Select().from(Word.class).where(WordProperties.characterProperty.eq("㐀")).queryList();
        assertEquals(1, words.size());
        assertEquals("QQ", words.get(0).code);
        words.get(0).delete();
        assertEquals(0, new Select(Method.count()).from(Word.class).where(WordProperties.characterProperty.eq("㐀")).count());

        final BookMark b = bookMark("中", "CJ", 1000L);
        b.code = null;
        // Saving null replaces the stored "X" with NULL instead of keeping the old value.
        b.save();
        final BookMark loaded = new Select().from(BookMark.class).queryList().get(0);
        assertEquals(b.id, loaded.id);
        assertNull(loaded.code);
        // The Date goes back and forth as epoch milliseconds, so 1000 ms is read back as an equal
        // Date.
        assertEquals(new Date(1000L), loaded.createTime);

        final DbVersion version = new DbVersion();
        version.version = "1";
        version.save();
        version.version = "2";
        version.lastUpdate = new Date(5L);
        // This save updates the row inserted above rather than adding a second one, which is why
        // get(0) sees version "2".
        version.save();
        final DbVersion v = new Select().from(DbVersion.class).queryList().get(0);
        assertEquals("2", v.version);
        assertEquals(new Date(5L), v.lastUpdate);
        v.delete();
        assertEquals(0, new Select(Method.count()).from(DbVersion.class).count());
    }

    @Test
    public void conditionsAndOrderSelectTheRows() {
        // Of three bookmarks, two use CJ. Sorting createTime descending puts 三 (3 ms) before 一 (1
        // ms), and 二 (T9) is filtered out.
        bookMark("一", "CJ", 1L);
        bookMark("二", "T9", 2L);
        bookMark("三", "CJ", 3L);
        final List<BookMark> newestFirst = new Select().from(BookMark.class)
                .where(BookMarkProperties.methodProperty.eq("CJ"))
                .orderBy(BookMarkProperties.createTimeProperty, false).queryList();
        assertEquals(2, newestFirst.size());
        assertEquals("三", newestFirst.get(0).character);
        assertEquals("一", newestFirst.get(1).character);
        // A value with a quote reaches SQLite as a bind argument, not as SQL text.
        assertEquals(0, new Select(Method.count()).from(BookMark.class)
                .where(BookMarkProperties.methodProperty.eq("' OR '1'='1")).count());
    }

    @Test
    public void aModelWithoutAStoredIdIsInserted() {
        final BookMark b = bookMark("中", "CJ", 1L);
        final long first = b.id;
        final DatabaseWrapper database = FlowManager.getDatabaseForTable(BookMark.class).getWritableDatabase();
        assertTrue(FlowManager.getModelAdapter(BookMark.class).exists(b, database));
        // exists goes by id, so an id of 0 counts as not stored. The next save then inserts a
        // second row with a larger id instead of updating.
        b.id = 0;
        assertFalse(FlowManager.getModelAdapter(BookMark.class).exists(b, database));
        b.save();
        assertTrue(b.id > first);
        assertEquals(2, new Select(Method.count()).from(BookMark.class).count());
    }

    @Test
    public void theCompiledStatementStoresAModelUnderItsOwnId() {
        final BookMark b = new BookMark();
        // The id is set before binding, and the compiled statement binds it as well, so the row is
        // stored under 7 rather than a generated id.
        b.id = 7;
        b.character = "中";
        b.code = "L";
        b.method = "CJ";
        b.createTime = new Date(9L);
        final AppTableAdapter adapter = (AppTableAdapter) FlowManager.getModelAdapter(BookMark.class);
        final DatabaseStatement statement = FlowManager.getDatabaseForTable(BookMark.class).getWritableDatabase()
                .compileStatement(adapter.getCompiledStatementQuery());
        adapter.bindToStatement(statement, b);
        statement.executeInsert();
        final BookMark loaded = new Select().from(BookMark.class).queryList().get(0);
        assertEquals(7L, loaded.id);
        assertEquals("中", loaded.character);
        assertEquals("L", loaded.code);
        assertEquals(new Date(9L), loaded.createTime);
    }

    @Test
    public void columnNamesAreMatchedQuotedOrBare() {
        final AppTableAdapter versions = (AppTableAdapter) FlowManager.getModelAdapter(DbVersion.class);
        // getProperty accepts a column name with or without backticks and throws
        // IllegalArgumentException for a column the table lacks.
        assertEquals(DbVersionProperties.versionProperty, versions.getProperty("version"));
        assertEquals(DbVersionProperties.idProperty, versions.getProperty("`id`"));
        assertEquals(BookMarkProperties.codeProperty, FlowManager.getModelAdapter(BookMark.class).getProperty("`code`"));
        assertEquals(WordProperties.methodProperty, FlowManager.getModelAdapter(Word.class).getProperty("method"));
        try {
            versions.getProperty("character");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theContainerAdapterLoadsBindsAndMakesModels() {
        final BookMark saved = bookMark("中", "CJ", 42L);
        final DatabaseDefinition database = FlowManager.getDatabaseForTable(BookMark.class);
        final ModelContainerAdapter adapter = database.getModelContainerAdapterForTable(BookMark.class);
        final ModelContainer container = new ModelContainer();
        // A raw cursor over the table fills the container with values keyed by column name, read
        // from the first and only row.
        try (Cursor cursor = database.getWritableDatabase().database.rawQuery("SELECT * FROM `BookMark`", null)) {
            cursor.moveToFirst();
            adapter.loadFromCursor(cursor, container);
        }
        assertEquals(saved.id, container.getLngValue("id"));
        assertTrue(adapter.exists(container, database.getWritableDatabase()));

        final ContentValues values = new ContentValues();
        // ContentValues keys are column names, and the Date column create_time is stored as its
        // milliseconds, 42.
        adapter.bindToContentValues(values, container);
        assertEquals(saved.id, (long) values.getAsLong("id"));
        assertEquals(42L, (long) values.getAsLong("create_time"));
        assertEquals("中", values.getAsString("character"));

        // Only the container's character changes before the insert, so exactly one row with 文
        // appears next to the saved 中 row.
        container.put("character", "文");
        final DatabaseStatement insert = database.getWritableDatabase()
                .compileStatement(FlowManager.getModelAdapter(BookMark.class).getInsertStatementQuery());
        adapter.bindToInsertStatement(insert, container, 0);
        insert.executeInsert();
        assertEquals(1, new Select(Method.count()).from(BookMark.class).where(BookMarkProperties.characterProperty.eq("文")).count());

        // toModel turns the container's values back into fields: the changed character,
        // create_time back into a Date, and the id of the row it was loaded from.
        final BookMark model = (BookMark) adapter.toModel(container);
        assertEquals("文", model.character);
        assertEquals(new Date(42L), model.createTime);
        assertEquals(saved.id, model.id);

        final ModelContainer versions = new ModelContainer();
        // With last_update put as a default and no id given, the built model has a null Date and
        // id 0.
        versions.putDefault("last_update");
        final DbVersion empty = (DbVersion) database.getModelContainerAdapterForTable(DbVersion.class).toModel(versions);
        assertNull(empty.lastUpdate);
        assertEquals(0L, empty.id);
        versions.put("last_update", new Date(7L));
        assertEquals(new Date(7L), ((DbVersion) database.getModelContainerAdapterForTable(DbVersion.class).toModel(versions)).lastUpdate);
    }
}
