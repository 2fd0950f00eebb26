// Stand-in for Minecraft's Language: the en_us lines of the loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> lines = new HashMap<>();

    public static Language m_128107_() {
        return INSTANCE;
    }

    public boolean m_6722_(String key) {
        return lines.containsKey(key);
    }

    public String get(String key) {
        return lines.getOrDefault(key, key);
    }

    /** Reads assets/<modId>/lang/en_us.json from the classpath. */
    public static void load(String modId) {
        // Only en_us is read, and a missing file throws; the game loads the selected language from
        // resource packs.
        var in = Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
        if (in == null) throw new IllegalStateException("No lang file for " + modId);
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        json.entrySet().forEach(entry -> INSTANCE.lines.put(entry.getKey(), entry.getValue().getAsString()));
    }
}
