// Stand-in for Gson's obfuscated Gson facade: hands on to the real com.google.gson.Gson.
package c.c.e;

import com.google.gson.Gson;

public class j {
    /** Parses json into cls; null json gives null. */
    public <T> T b(String json, Class<T> cls) {
        return json == null ? null : new Gson().fromJson(json, cls);
    }
}
