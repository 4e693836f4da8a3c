// Part of the stand-in for Minecraft (the host cannot be had here): hands out a buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** Host: a source that records what is drawn, for runs and tests to read. */
    static Recording recording() {
        return new Recording();
    }

    /** Keeps the cubes drawn into each render type and the items an ItemInHandRenderer was given. */
    final class Recording implements MultiBufferSource {
        private final Map<RenderType, List<VertexConsumer.DrawnCube>> cubes = new LinkedHashMap<>();
        private final List<ItemInHandRenderer.Call> items = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            return cubes.computeIfAbsent(type, t -> new ArrayList<>())::add;
        }

        /** The render types asked for, in the order first asked. */
        public Set<RenderType> renderTypes() {
            return Collections.unmodifiableSet(cubes.keySet());
        }

        /** The cubes drawn into one render type, in drawing order (empty if never asked for). */
        public List<VertexConsumer.DrawnCube> cubes(RenderType type) {
            return Collections.unmodifiableList(cubes.getOrDefault(type, List.of()));
        }

        public int cubeCount(RenderType type) {
            return cubes(type).size();
        }

        public int totalCubes() {
            return cubes.values().stream().mapToInt(List::size).sum();
        }

        /** The item draws made with this source, in order. */
        public List<ItemInHandRenderer.Call> items() {
            return Collections.unmodifiableList(items);
        }

        void recordItem(ItemInHandRenderer.Call call) {
            items.add(call);
        }
    }
}
