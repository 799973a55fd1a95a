/*
 * Keeps settings in one static Map shared by all callers. Reads go through a lazy load, and writes
 * change only memory until _savesettings copies the map to the file.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Settings as text under their keys. They are read from the settings file in File.DirInternal on
 * the first call after _process_globals and written back by _savesettings.
 */
public class statemanager {
    private static statemanager mostCurrent = new statemanager();
    public static Map _settings = null;
    public static boolean _settingsloaded = false;
    public static String _settingsfilename = "";

    public static String _process_globals() throws Exception {
        _settings = new Map();
        _settingsloaded = false;
        _settingsfilename = "settings.properties";
        return "";
    }

    public static String _loadsettings(BA _ba) throws Exception {
        // A missing file leaves the empty map from _process_globals, and the flag is set anyway,
        // so the file is read at most once until _process_globals clears the flag.
        if (!_settingsloaded && Common.File.Exists(Common.File.getDirInternal(), _settingsfilename)) {
            _settings = Common.File.ReadMap(Common.File.getDirInternal(), _settingsfilename);
        }
        _settingsloaded = true;
        return "";
    }

    public static String _getsetting(BA _ba, String _key, String _defaultvalue) throws Exception {
        _loadsettings(_ba);
        // A missing key gives the default, and values come back as text.
        return BA.ObjectToString(_settings.GetDefault(_key, _defaultvalue));
    }

    public static String _setsetting(BA _ba, String _key, String _value) throws Exception {
        _loadsettings(_ba);
        _settings.Put(_key, _value);
        return "";
    }

    public static String _savesettings(BA _ba) throws Exception {
        // This does not load first, so before any get or set it writes the map as it stands, which
        // is empty right after _process_globals.
        Common.File.WriteMap(Common.File.getDirInternal(), _settingsfilename, _settings);
        return "";
    }
}
