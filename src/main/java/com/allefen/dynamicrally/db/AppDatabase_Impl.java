package com.allefen.dynamicrally.db;

import android.content.Context;
import android.database.Cursor;

import app.race.data.RaceDao;
import app.race.data.RaceDaoImpl;

import c.t.j;
import c.t.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  // Volatile so the unlocked read in raceDao sees a fully built DAO once another thread has set
  // it.
  public volatile RaceDao _raceDao;

  @Override
  public c.v.a.c_2 d(final c.t.c_2 config) {
    final l _openCallback = new l(config, new l.a(2) {
      @Override
      public l.b_2 a(final c.v.a.b_2 db) {
        // The expected columns: raceId is the only primary key column, at position 1, and
        // bestShadowTrajectory is the only nullable column.
        final HashMap<String, c.t.s.c_2.a> _columnsRace = new HashMap<String, c.t.s.c_2.a>(4);
        _columnsRace.put("raceId", new c.t.s.c_2.a("raceId", "INTEGER", true, 1, null, 1));
        _columnsRace.put("bestTimeSec", new c.t.s.c_2.a("bestTimeSec", "REAL", true, 0, null, 1));
        _columnsRace.put("maxSpeed", new c.t.s.c_2.a("maxSpeed", "REAL", true, 0, null, 1));
        _columnsRace.put("bestShadowTrajectory", new c.t.s.c_2.a("bestShadowTrajectory", "BLOB", false, 0, null, 1));
        final HashSet<c.t.s.c_2.b_2> _foreignKeysRace = new HashSet<c.t.s.c_2.b_2>(0);
        final HashSet<c.t.s.c_2.d_2> _indicesRace = new HashSet<c.t.s.c_2.d_2>(0);
        final c.t.s.c_2 _infoRace = new c.t.s.c_2("Race", _columnsRace, _foreignKeysRace, _indicesRace);

        // table_info returns one row per column with its name, type, notnull flag, primary key
        // position and default value.
        final Cursor _columnCursor = db.e0("PRAGMA table_info(`Race`)");
        final HashMap<String, c.t.s.c_2.a> _existingColumns = new HashMap<String, c.t.s.c_2.a>();
        try {
          // For a missing table the query yields no columns, so _existingColumns stays empty and
          // the comparison below fails.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameColumn = _columnCursor.getColumnIndex("name");
            final int _typeColumn = _columnCursor.getColumnIndex("type");
            final int _notNullColumn = _columnCursor.getColumnIndex("notnull");
            final int _pkColumn = _columnCursor.getColumnIndex("pk");
            final int _defaultValueColumn = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameColumn);
              final String _type = _columnCursor.getString(_typeColumn);
              final boolean _notNull = _columnCursor.getInt(_notNullColumn) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkColumn);
              final String _defaultValue = _columnCursor.getString(_defaultValueColumn);
              _existingColumns.put(_name, new c.t.s.c_2.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final HashSet<c.t.s.c_2.b_2> _existingForeignKeys = new HashSet<c.t.s.c_2.b_2>();
        // foreign_key_list returns one row per column of each key; rows of the same key share an
        // id and are numbered by seq.
        final Cursor _foreignKeyCursor = db.e0("PRAGMA foreign_key_list(`Race`)");
        try {
          final int _idColumn = _foreignKeyCursor.getColumnIndex("id");
          final int _seqColumn = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableColumn = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteColumn = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateColumn = _foreignKeyCursor.getColumnIndex("on_update");
          final List<c.t.s.c_2.c_3> _mappings = c.t.s.c_2.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // Only the seq 0 row of each key adds an entry, so a key over several columns is added
            // once, with all its columns collected from the mappings whose g matches its id.
            if (_foreignKeyCursor.getInt(_seqColumn) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idColumn);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (c.t.s.c_2.c_3 _mapping : _mappings) {
                if (_mapping.g == _id) {
                  _fromColumns.add(_mapping.i);
                  _toColumns.add(_mapping.j);
                }
              }
              _existingForeignKeys.add(new c.t.s.c_2.b_2(_foreignKeyCursor.getString(_tableColumn),
                  _foreignKeyCursor.getString(_onDeleteColumn), _foreignKeyCursor.getString(_onUpdateColumn),
                  _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // stays null when the index list cannot be read completely
        HashSet<c.t.s.c_2.d_2> _existingIndices = null;
        final Cursor _indexCursor = db.e0("PRAGMA index_list(`Race`)");
        try {
          final int _nameColumn = _indexCursor.getColumnIndex("name");
          final int _originColumn = _indexCursor.getColumnIndex("origin");
          final int _uniqueColumn = _indexCursor.getColumnIndex("unique");
          readIndices:
          if (_nameColumn != -1 && _originColumn != -1 && _uniqueColumn != -1) {
            final HashSet<c.t.s.c_2.d_2> _found = new HashSet<c.t.s.c_2.d_2>();
            while (_indexCursor.moveToNext()) {
              // only indices created by CREATE INDEX
              if (!"c".equals(_indexCursor.getString(_originColumn))) {
                continue;
              }
              final c.t.s.c_2.d_2 _index = c.t.s.c_2.b(db, _indexCursor.getString(_nameColumn),
                  _indexCursor.getInt(_uniqueColumn) == 1);
              if (_index == null) {
                // A null index description jumps past the assignment below, so _found is dropped
                // and the whole index set stays null.
                break readIndices;
              }
              _found.add(_index);
            }
            _existingIndices = _found;
          }
        } finally {
          _indexCursor.close();
        }

        final c.t.s.c_2 _existingRace = new c.t.s.c_2("Race", _existingColumns, _existingForeignKeys, _existingIndices);
        // The expected table has no foreign keys and no indices, so any extra key or index created
        // with CREATE INDEX in the stored table also counts as a mismatch.
        if (!_infoRace.equals(_existingRace)) {
          return new l.b_2(false, "Race(com.allefen.dynamicrally.db.Race).\n"
                  + " Expected:\n" + _infoRace + "\n"
                  + " Found:\n" + _existingRace);
        }
        return new l.b_2(true, null);
      }
    }, "21cc2a02747de4161febe10c62a9898f", "49c40c89320233aebc83977d598b72a7");
    final Context _context = config.b;
    final String _name = config.c;
    // Fails early, before any helper is built, when the configuration has no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new c.v.a.g.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public j c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j(this, _shadowTablesMap, _viewTables, "Race");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RaceDao raceDao() {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from each creating a RaceDaoImpl.
    if (_raceDao != null) {
      return _raceDao;
    } else {
      synchronized(this) {
        if(_raceDao == null) {
          _raceDao = new RaceDaoImpl(this);
        }
        return _raceDao;
      }
    }
  }
}
