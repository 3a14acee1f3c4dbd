package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Reads one JSON value into maps, lists, strings, numbers, booleans or null. */
public final class JsonHelper {
  private JsonHelper() {}

  public interface Reader {
    Object readJson(JsonReader jsonReader);
  }

  public static Object read(JsonReader reader) {
    try {
      switch (reader.peek()) {
        case BEGIN_OBJECT:
          LinkedHashMap<String, Object> map = new LinkedHashMap<>();
          reader.beginObject();
          while (reader.hasNext()) {
            map.put(reader.nextName(), read(reader));
          }
          reader.endObject();
          return map;
        case BEGIN_ARRAY:
          ArrayList<Object> list = new ArrayList<>();
          reader.beginArray();
          while (reader.hasNext()) {
            list.add(read(reader));
          }
          reader.endArray();
          return list;
        case NUMBER:
          String number = reader.nextString();
          return number.contains(".") || number.contains("e") || number.contains("E")
              ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
        case BOOLEAN:
          return reader.nextBoolean();
        case NULL:
          reader.nextNull();
          return null;
        default:
          return reader.nextString();
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
