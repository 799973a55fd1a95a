/*
 * Holds one SQL connection, one cursor and the database and table name strings as static state
 * shared across the process. _process_globals creates fresh SQL and cursor wrappers and clears the
 * names; until it runs, those fields are null.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class db
{
    private static db mostCurrent = new db();
    public Common __c = null;
    public static SQL sqlConnection = null;
    public static SQL.CursorWrapper cursor = null;
    public static String dbName = "";
    public static String dbTable = "";
    public static String queryString = "";
    public dateutils dateUtils = null;
    public main mainModule = null;
    public fcn fcnModule = null;
    public img imgModule = null;
    public str strModule = null;
    public ads adsModule = null;
    public rep repModule = null;
    public starter starterModule = null;
    public statemanager stateManagerModule = null;
    public httputils2service httpUtils2ServiceModule = null;

    public db()
    {
    }

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Replaces sqlConnection and cursor with new wrappers, so any connection set earlier is no
     * longer referenced from here.
     */
    public static String _process_globals() throws Exception{
        sqlConnection = new SQL();
        cursor = new SQL.CursorWrapper();
        dbName = "";
        dbTable = "";
        return "";
    }
}
