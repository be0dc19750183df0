/*
 * Round-trips org.json values through a Gson instance that registers JSONObjectAdapter and
 * JSONArrayAdapter.
 */
package json.adapters;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working org.json classes for JSONObject and JSONArray.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class, new JSONObjectAdapter())
            .registerTypeAdapter(JSONArray.class, new JSONArrayAdapter())
            .create();

    @Test
    public void objectAndArrayRoundTrip() throws Exception {
        // The array mixes an int, a double, a string with a slash, a boolean, JSON null, a nested
        // object and an empty array, so each value kind must be written and read back.
        JSONArray array = new JSONArray("[1, 2.5, \"a/b\", true, null, {\"k\": [3]}, []]");
        JSONObject object = new JSONObject()
                .put("name", "song \"x\"")
                .put("count", 3)
                .put("nested", new JSONObject().put("list", array).put("empty", new JSONObject()));

        String objectText = gson.toJson(object, JSONObject.class);
        // Comparing toString output checks that the values, the nesting and the escaped quotes in
        // name all survive the round trip.
        assertEquals(object.toString(), gson.fromJson(objectText, JSONObject.class).toString());
        String arrayText = gson.toJson(array, JSONArray.class);
        assertEquals(array.toString(), gson.fromJson(arrayText, JSONArray.class).toString());
        // A null JSONObject is written as the JSON literal null.
        assertEquals("null", gson.toJson(null, JSONObject.class));
    }

    @Test
    public void wrongKindReadsAsNull() {
        // Input of the wrong kind (an array read as JSONObject, or an object or string read as
        // JSONArray) yields null instead of throwing.
        assertNull(gson.fromJson("[1, 2]", JSONObject.class));
        assertNull(gson.fromJson("{\"a\": 1}", JSONArray.class));
        assertNull(gson.fromJson("\"text\"", JSONArray.class));
    }
}
