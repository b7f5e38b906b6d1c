// Stand-in for Minecraft's ShaderInstance (not the game): reads the core shader JSON and its two programs; compiles nothing.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    private final String name;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation shaderLocation, VertexFormat format) throws IOException {
        this.name = shaderLocation.toString();
        JsonObject json;
        try (InputStream in = provider.m_215593_(new ResourceLocation(shaderLocation.namespace(), "shaders/core/" + shaderLocation.path() + ".json")).m_215507_()) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        readProgram(provider, json.get("vertex").getAsString(), ".vsh");
        readProgram(provider, json.get("fragment").getAsString(), ".fsh");
        // Only uniforms are read here; Minecraft's ShaderInstance also parses samplers and blend
        // settings and checks each uniform's type.
        if (json.has("uniforms")) {
            for (JsonElement e : json.getAsJsonArray("uniforms")) {
                JsonObject u = e.getAsJsonObject();
                float[] values = new float[u.get("count").getAsInt()];
                // A single value is not copied across count here, unlike Minecraft, which fills
                // every slot with it.
                for (int i = 0; i < values.length; i++) values[i] = u.getAsJsonArray("values").get(i).getAsFloat();
                uniforms.put(u.get("name").getAsString(), new Uniform(u.get("name").getAsString(), values));
            }
        }
    }

    private static void readProgram(ResourceProvider provider, String program, String extension) throws IOException {
        ResourceLocation id = new ResourceLocation(program);
        try (InputStream in = provider.m_215593_(new ResourceLocation(id.namespace(), "shaders/core/" + id.path() + extension)).m_215507_()) {
            in.readAllBytes();
        }
    }

    @Nullable public Uniform m_173348_(String name) { return uniforms.get(name); }
    @Override public String toString() { return "shader " + name; }
}
