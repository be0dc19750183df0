/*
 * Converts org.json JSONArray values to and from the JSON stream by way of ELEMENT_ADAPTER. write
 * renders the array as text, parses it back into an element with a new JsonReader, and has
 * ELEMENT_ADAPTER emit that element. read pulls one element and rebuilds a JSONArray from its text
 * only when the element is a gson JsonArray. Every other result, including a parse failure,
 * comes back as null.
 */
package json.adapters;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

// A TypeAdapter that handles JSONArray lists.
//
// This is done by using this.ELEMENT_ADAPTER as an intermediary who handles
// read/write actions.
//
public final class JSONArrayAdapter extends TypeAdapter {
    /**
     * This is the same element adapter the object adapter uses; all stream reading and writing
     * goes through it.
     */
    public final static TypeAdapter ELEMENT_ADAPTER = TypeAdapters.JSON_ELEMENT;

    // @param <in> writer The writer.
    // @param <in> value The object to write.
    //
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value passes this cast; a non-JSONArray value throws ClassCastException here
        // before the null check.
        JSONArray jsonArray = (JSONArray) value;

        // If the object is null write a NULL token.
        if (jsonArray == null) {
            // null becomes a JSON null token, and nothing goes through the element adapter.
            writer.nullValue();
            return;
        }

        // Write the object into the element adapter.
        ELEMENT_ADAPTER.write(
                writer, ELEMENT_ADAPTER.read(new JsonReader(new StringReader(jsonArray.toString())))
        );
    }

    // @param <in> reader The reader.
    //
    // @return The read object, or NULL.
    //
    @Override
    public final Object read(JsonReader reader) throws MalformedURLException,
            UnknownHostException, IOException {
        // Read the element.
        JsonElement element = (JsonElement) ELEMENT_ADAPTER.read(reader);

        // If the element is an array parse the JSONArray.
        if (element instanceof JsonArray) {
            // A JSONException is only printed, so the method then returns null just as it does for
            // non-array elements.
            try {
                // Depends on element.toString() producing array text that JSONArray can parse.
                return new JSONArray(element.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Not a JSONArray or parse error.
        return null;
    }
}
