// Stand-in for Mojang's VertexFormat (not the game): its attribute names.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record VertexFormat(List<String> attributes) {
    public enum Mode { TRIANGLES, QUADS }
}
