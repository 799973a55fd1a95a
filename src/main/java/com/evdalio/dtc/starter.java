/*
 * Holds one StringUtils in a static field, replaced by a new instance each time _process_globals
 * runs, as main.onCreate does on every start.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.objects.StringUtils;

/**
 * Process globals shared by every module.
 */
public class starter {
    private static starter mostCurrent = new starter();
    public static StringUtils _stringutils = null;

    public static String _process_globals() throws Exception {
        _stringutils = new StringUtils();
        return "";
    }
}
