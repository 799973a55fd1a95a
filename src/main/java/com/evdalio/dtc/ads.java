/*
 * Keeps process-wide ad lookup tables and JSON URL strings in static fields, and reads nested maps
 * to pick one ad entry. adMap maps a group name to a Map keyed by entry numbers as strings.
 * loadAdDetails walks both levels and writes the chosen entry's msAdLink and msAdTitle into fcn's
 * static share fields, so callers read the result from fcn, not from the empty return value.
 * _process_globals must run before loadAdDetails, since adMap is null until then.
 */
package com.evdalio.dtc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class ads
{
    private static ads mostCurrent = new ads();
    public Common __c = null;
    /**
     * Two-level lookup: group name to a Map whose keys are entry numbers as text, each value a Map
     * holding msAdLink and msAdTitle.
     */
    public static Map adMap = null;
    public static Map adCacheMap = null;
    public static Map adIndexMap = null;
    public static String advertsJsonUrl = "";
    public static String bonusAppsJsonUrl = "";
    public static String bonusSitesJsonUrl = "";
    public dateutils dateUtils = null;
    public main mainModule = null;
    public fcn fcnModule = null;
    public img imgModule = null;
    public str strModule = null;
    public db dbModule = null;
    public rep repModule = null;
    public starter starterModule = null;
    public statemanager stateManagerModule = null;
    public httputils2service httpUtils2ServiceModule = null;

    public ads()
    {
    }

    /**
     * Always throws, so callers must use the static members rather than an instance object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Looks up entry entryNumber of the ad group adGroup and copies its title and link into fcn.
    public static String loadAdDetails(BA ba, String adGroup, int entryNumber) throws Exception{
        String entryKey = "";
        Map entryMap = new Map();
        entryMap.Initialize();
        // Converted to text because the entry keys are compared as strings; entryNumber 3 becomes
        // "3".
        entryKey = BA.NumberToString(entryNumber);
        BA.IterableList groupKeys = adMap.Keys();
        int groupCount = groupKeys.getSize();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            String groupKey = BA.ObjectToString(groupKeys.Get(groupIndex));
            // Scans the keys for an exact match on adGroup; if none matches, fcn._shareurl and
            // fcn._sharetext keep their earlier values.
            if (groupKey.equals(adGroup)) {
                // The loop key equals adGroup here, so this is the matched group's own map.
                Map groupMap = AbsObjectWrapper.ConvertToWrapper(new Map(), adMap.Get(adGroup));
                BA.IterableList entryKeys = groupMap.Keys();
                int entryCount = entryKeys.getSize();
                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                    String key = BA.ObjectToString(entryKeys.Get(entryIndex));
                    // Fetched on every pass but used only when the current key equals entryKey.
                    entryMap = AbsObjectWrapper.ConvertToWrapper(new Map(), groupMap.Get(entryKey));
                    // If no entry key equals entryKey, the share fields are left unchanged as
                    // well.
                    if (entryKey.equals(key)) {
                        fcn._shareurl = BA.ObjectToString(entryMap.Get("msAdLink"));
                        fcn._sharetext = BA.ObjectToString(entryMap.Get("msAdTitle"));
                    }
                }
            }
        }
        // Always empty; the looked-up link and title reach callers only through fcn._shareurl and
        // fcn._sharetext.
        return "";
    }

    /**
     * Replaces all three maps with new Map objects and clears the URL strings, so calling it again
     * drops any stored ad data.
     */
    public static String _process_globals() throws Exception{
        adMap = new Map();
        adCacheMap = new Map();
        adIndexMap = new Map();
        advertsJsonUrl = "";
        bonusAppsJsonUrl = "";
        bonusSitesJsonUrl = "";
        return "";
    }
}
