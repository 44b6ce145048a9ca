// Stand-in for Minecraft's ServerAdvancementLoader; reads data/<namespace>/advancements/<path>.json from the classpath (intermediary class_2989).
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2989 {
    /**
     * Rereads the file on each call, keeping only criterion names, where Minecraft looks up loaded
     * advancements.
     */
    public class_161 method_12896(class_2960 id) {
        InputStream in = class_2989.class.getResourceAsStream("/data/" + id.namespace() + "/advancements/" + id.path() + ".json");
        if (in == null) return null;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new class_161(id, JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
