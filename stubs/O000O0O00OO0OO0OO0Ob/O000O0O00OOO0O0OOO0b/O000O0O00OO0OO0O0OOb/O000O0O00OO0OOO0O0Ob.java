// Stand-in for Gson under its obfuscated name: hands on to com.google.gson.Gson.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0O0OOO0b.O000O0O00OO0OO0O0OOb;

import com.google.gson.Gson;

public class O000O0O00OO0OOO0O0Ob {
    private final Gson gson = new Gson();

    /** toJson */
    public String O000O0O0O0O0OO0OO0Ob(Object src) {
        return gson.toJson(src);
    }

    /** fromJson */
    public <T> T O000O0O00OOO0OOO0O0b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
