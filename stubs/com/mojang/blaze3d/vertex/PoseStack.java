// Stand-in for Mojang's PoseStack: nothing is drawn, each draw call on it is recorded as a line.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public final List<String> drawn = new ArrayList<>();

    public void add(String line) {
        drawn.add(line);
    }
}
