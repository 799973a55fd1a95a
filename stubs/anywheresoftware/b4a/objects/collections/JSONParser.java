// Replaces part of the B4A runtime for this build: JSONParser, handing on to org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    // The whole text as a Map; JSON objects inside it become MyMap.
    public Map NextObject() throws JSONException {
        Map map = new Map();
        map.setObject(toMyMap(new JSONObject(text)));
        return map;
    }

    private static Map.MyMap toMyMap(JSONObject json) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // JSON arrays stay org.json JSONArray objects here, unlike B4A, which turns them into
            // Lists.
            m.put(key, value instanceof JSONObject ? toMyMap((JSONObject) value) : value);
        }
        return m;
    }
}
