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
    public static Map adMap = null;
    public static Map adCacheMap = null;
    public static Map adIndexMap = null;
    public static String adSelectedId = "";
    public static String adPendingUrl = "";
    public static String adRawPayload = "";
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
     * Always throws: a code module has no instance to return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Looks up entry number i of the ad group s and copies its title and link into fcn.
    public static String loadAdDetails(BA ba, String s, int i) throws Exception{
        String istr = "";
        Map temp = new Map();
        temp.Initialize();
        // Entry keys are compared as text, so entry 2 is looked up as "2".
        istr = BA.NumberToString(i);
        Object keyTemp = adMap.Keys();
        BA.IterableList loopTemp = (BA.IterableList) (keyTemp);
        int step2 = loopTemp.getSize();
        int limit2 = step2;
        int index2 = 0;
        for (; index2 < limit2; index2 = index2 + 1) {
            String objTemp = BA.ObjectToString(loopTemp.Get(index2));
            // Scans the keys for an exact match on s; if none matches, fcn._shareurl and
            // fcn._sharetext keep their earlier values.
            if (objTemp.equals(s)) {
                Map temp2 = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) (adMap.Get(s))));
                Object keyTemp2 = temp2.Keys();
                BA.IterableList loopTemp2 = (BA.IterableList) (keyTemp2);
                int step3 = loopTemp2.getSize();
                int limit3 = step3;
                int index3 = 0;
                for (; index3 < limit3; index3 = index3 + 1) {
                    String objTemp2 = BA.ObjectToString(loopTemp2.Get(index3));
                    // Fetched on every pass but used only when the current key equals istr.
                    temp = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) (temp2.Get(istr))));
                    if (istr.equals(objTemp2)) {
                        fcn._shareurl = BA.ObjectToString(temp.Get((Object) ("msAdLink")));
                        fcn._sharetext = BA.ObjectToString(temp.Get((Object) ("msAdTitle")));
                    }
                }
            }
        }
        // Always returns an empty string; results go only to fcn.
        return "";
    }

    /**
     * Resets all shared ad state; adMap is null until this runs, so loadAdDetails depends on it.
     */
    public static String _process_globals() throws Exception{
        adMap = new Map();
        adCacheMap = new Map();
        adIndexMap = new Map();
        adSelectedId = "";
        adPendingUrl = "";
        adRawPayload = "";
        return "";
    }
}
