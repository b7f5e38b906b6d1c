// Stand-in for Mojang's DefaultVertexFormat (not the game).
package com.mojang.blaze3d.vertex;

import java.util.List;

public class DefaultVertexFormat {
    public static final VertexFormat f_85817_ = new VertexFormat(List.of("Position", "UV0"));
}
