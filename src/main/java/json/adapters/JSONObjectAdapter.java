/*
 * Converts org.json JSONObject values to and from the JSON stream through ELEMENT_ADAPTER's
 * element model. write turns the object into text, reads that text back into an element with a
 * fresh JsonReader, and then has ELEMENT_ADAPTER write that element. read takes one element from
 * the stream and rebuilds a JSONObject from its text only when it is a gson JsonObject. Both
 * directions rely on toString output being JSON the other side can parse.
 */
package json.adapters;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

// A TypeAdapter that handles JSONObject objects.
//
// This is done by using this.ELEMENT_ADAPTER as an intermediary who handles
// read/write actions.
//
public final class JSONObjectAdapter extends TypeAdapter {
    /**
     * Both read and write hand all token work to this shared adapter, so its parsing rules decide
     * what this class accepts.
     */
    public final static TypeAdapter ELEMENT_ADAPTER = TypeAdapters.JSON_ELEMENT;

    // @param <in> writer The writer.
    // @param <in> value The object to write.
    //
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check: null passes through, while a value of another type
        // throws ClassCastException.
        JSONObject jsonObject = (JSONObject) value;

        // If the object is null write a NULL token.
        if (jsonObject == null) {
            // A null writes a JSON null token and skips the element round trip.
            writer.nullValue();
            return;
        }

        // Write the object into the element adapter.
        ELEMENT_ADAPTER.write(
                writer, ELEMENT_ADAPTER.read(new JsonReader(new StringReader(jsonObject.toString())))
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

        // If the element is OBJECT parse the JSONObject.
        if (element instanceof JsonObject) {
            // A JSONException is printed and falls through to return null, so a caller cannot tell
            // a parse failure from an element that was not an object.
            try {
                // Relies on element.toString() giving object text that JSONObject accepts.
                return new JSONObject(element.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Not a JSONObject or parse error.
        return null;
    }
}
