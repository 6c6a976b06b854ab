#!/usr/bin/env python3
"""Builds the bundled SQLite databases from their SQL scripts, run by hand after editing them.

Each src/main/assets-src/<name>.sql becomes src/main/assets/<name>, the file name the code opens
(SalamV4.sqlite, QuranArabicPaged.sqlite, geonames_micro.sqlite3). Commit the script and the
database together.
"""
import glob
import os
import sqlite3
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
scripts = sorted(glob.glob(os.path.join(root, "src", "main", "assets-src", "*.sql")))
if not scripts:
    sys.exit("no scripts in src/main/assets-src")
for script in scripts:
    name = os.path.basename(script)[:-len(".sql")]
    target = os.path.join(root, "src", "main", "assets", name)
    if os.path.exists(target):
        os.remove(target)
    with open(script, encoding="utf-8") as f:
        sql = f.read()
    db = sqlite3.connect(target)
    db.executescript(sql)
    db.commit()
    db.execute("VACUUM")
    tables = [r[0] for r in db.execute("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name")]
    counts = ", ".join("%s %d" % (t, db.execute('SELECT COUNT(*) FROM "%s"' % t).fetchone()[0]) for t in tables)
    version = db.execute("PRAGMA user_version").fetchone()[0]
    db.close()
    print("%s (user_version %d): %s" % (os.path.relpath(target, root), version, counts))
