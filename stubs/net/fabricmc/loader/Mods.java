// Stand-in for the Fabric loader's mod discovery: reads every fabric.mod.json on the class path for its
// mixin configs and calls its "main", then its "client" entrypoints.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Mods {

    private Mods() {
    }

    private static List<JsonObject> metadata() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static List<String> strings(JsonObject object, String member) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(member)) {
            for (JsonElement element : object.getAsJsonArray(member)) {
                // Each entry must be a plain string. An object entry, which fabric.mod.json
                // allows, such as {"value": ...} for an entrypoint or {"config": ...} for a mixin
                // config, makes getAsString throw here, unlike the Fabric loader.
                values.add(element.getAsString());
            }
        }
        return values;
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        metadata().forEach(mod -> configs.addAll(strings(mod, "mixins")));
        return configs;
    }

    /** Creates and calls every "main" entrypoint, then every "client" one; returns them in call order. */
    public static List<Object> startEntrypoints() {
        List<Object> started = new ArrayList<>();
        List<JsonObject> mods = metadata();
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (String className : strings(mod.getAsJsonObject("entrypoints"), kind)) {
                    try {
                        Object entrypoint = Class.forName(className, true, ClassLoader.getSystemClassLoader())
                                .getDeclaredConstructor().newInstance();
                        if (kind.equals("main")) {
                            ((ModInitializer) entrypoint).onInitialize();
                        } else {
                            ((ClientModInitializer) entrypoint).onInitializeClient();
                        }
                        started.add(entrypoint);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot start entrypoint " + className, e);
                    }
                }
            }
        }
        return started;
    }
}
