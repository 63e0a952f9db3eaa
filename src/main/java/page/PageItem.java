package page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * One content item of a page. Gson keeps its whole JSON object, and writes it back unchanged, so
 * the item can be read again as the data class its type names (see CustomViewTypeEnum).
 */
@JsonAdapter(PageItem.Adapter.class)
public class PageItem implements Serializable {

    private String type;
    private String json;

    /**
     * The item's "type" key, or null when the key is absent.
     */
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return json;
    }

    public static final class Adapter extends TypeAdapter<PageItem> {

        @Override
        public void write(JsonWriter out, PageItem value) throws IOException {
            out.jsonValue(value.json);
        }

        @Override
        public PageItem read(JsonReader in) {
            JsonObject object = JsonParser.parseReader(in).getAsJsonObject();
            JsonElement type = object.get("type");
            PageItem item = new PageItem();
            item.type = type == null || type.isJsonNull() ? null : type.getAsString();
            item.json = object.toString();
            return item;
        }
    }

}
