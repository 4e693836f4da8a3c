// Part of the stand-in for Forge (the host cannot be had here): the loader. It finds each mod by its
// META-INF/mods.toml, builds the mod's context and bus, constructs the @Mod class, registers the
// @Mod.EventBusSubscriber classes, and posts the events in Forge's order; on the client it then builds
// every registered entity renderer with a model set that bakes the registered layers.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInLauncher {
    private static final Logger LOGGER = LoggerFactory.getLogger(StandInLauncher.class);
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static StandInLauncher booted;

    private final Dist dist;
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    /**
     * What the scan read off one class's annotations.
     */
    private static class Scanned {
        String className;
        String modId;
        String subscriberModId = "";
        String bus = "FORGE";
        List<String> dists = new ArrayList<>();
        boolean subscriber;
    }

    private StandInLauncher(Dist dist) {
        this.dist = dist;
    }

    public static void main(String[] args) {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        StandInLauncher launcher = boot(dist);
        for (String modId : launcher.getModIds()) {
            for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) {
                registry.getKeys().stream().filter(key -> key.getNamespace().equals(modId))
                        .forEach(key -> LOGGER.info("Registered {} {}", registry, key));
            }
            launcher.renderers.keySet().forEach(type -> LOGGER.info("Built renderer for {}", type));
        }
    }

    /**
     * Boots the mods once per JVM, as the host does at start, and returns the booted host.
     */
    public static synchronized StandInLauncher boot(Dist dist) {
        if (booted != null) {
            if (booted.dist != dist) {
                throw new IllegalStateException("Already booted as " + booted.dist);
            }
            return booted;
        }
        StandInLauncher launcher = new StandInLauncher(dist);
        try {
            launcher.load();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading failed", e);
        }
        booted = launcher;
        return launcher;
    }

    public List<String> getModIds() {
        return List.copyOf(modBuses.keySet());
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> getRenderer(EntityType<T> type) {
        return (EntityRenderer<T>) renderers.get(type);
    }

    private void load() throws IOException, ReflectiveOperationException {
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        for (String vanilla : List.of("world.level.block.Blocks", "world.item.Items", "world.entity.EntityType", "sounds.SoundEvents")) {
            Class.forName("net.minecraft." + vanilla, true, loader);
        }
        List<Scanned> scanned = new ArrayList<>();
        List<String> declared = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String toml = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
            // Forge reads mods.toml as TOML and takes mod ids from its [[mods]] tables; this stub
            // counts every modId = "…" match anywhere in the text as a declared mod, including
            // matches inside dependency tables.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
            while (matcher.find()) {
                declared.add(matcher.group(1));
            }
            scan(url, scanned);
        }
        for (String modId : declared) {
            Scanned mod = scanned.stream().filter(s -> modId.equals(s.modId)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            FMLJavaModLoadingContext.set(context);
            Class.forName(mod.className, true, loader).getDeclaredConstructor().newInstance();
            modBuses.put(modId, context.getModEventBus());
            for (Scanned s : scanned) {
                boolean ours = s.subscriber && (s.subscriberModId.isEmpty() || s.subscriberModId.equals(modId));
                boolean onThisSide = s.dists.isEmpty() || s.dists.contains(dist.name());
                if (ours && onThisSide) {
                    IEventBus bus = s.bus.equals("MOD") ? context.getModEventBus() : MinecraftForge.EVENT_BUS;
                    bus.register(Class.forName(s.className, true, loader));
                }
            }
            FMLJavaModLoadingContext.set(null);
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) {
            postToMods(new RegisterEvent(registry));
        }
        postToMods(new EntityAttributeCreationEvent());
        // Forge dispatches this setup event to the mods in parallel. Here it goes to each mod's
        // bus in turn, on the calling thread, in the order the mods were declared.
        postToMods(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            postToMods(new FMLClientSetupEvent());
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            postToMods(layers);
            EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
            postToMods(providers);
            Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();
            layers.getLayers().forEach((location, supplier) -> definitions.put(location, supplier.get()));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(definitions), new ItemInHandRenderer());
            providers.getProviders().forEach((type, provider) -> renderers.put(type, provider.create(context)));
        }
        // In Forge this event comes when a server starts, which on the client means when a world
        // is opened. Here it is posted once on the Forge bus at the end of boot, on either side,
        // and never on the mod buses.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    private void postToMods(Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    /**
     * Reads the annotations of every class beside the mods.toml, without loading the classes.
     */
    private static void scan(URL tomlUrl, List<Scanned> out) throws IOException {
        String url = tomlUrl.toString();
        if (url.startsWith("jar:")) {
            try (ZipFile jar = new ZipFile(Paths.get(java.net.URI.create(url.substring(4, url.indexOf("!/")))).toFile())) {
                for (ZipEntry entry : Collections.list(jar.entries())) {
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            out.add(read(in.readAllBytes()));
                        }
                    }
                }
            }
        } else {
            Path root = Paths.get(java.net.URI.create(url)).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    out.add(read(Files.readAllBytes(file)));
                }
            }
        }
    }

    private static Scanned read(byte[] bytes) {
        Scanned s = new Scanned();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                s.className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals(MOD) && !descriptor.equals(SUBSCRIBER)) {
                    return null;
                }
                s.subscriber |= descriptor.equals(SUBSCRIBER);
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (descriptor.equals(MOD)) {
                            s.modId = (String) value;
                        } else if (name.equals("modid")) {
                            s.subscriberModId = (String) value;
                        }
                    }

                    @Override
                    public void visitEnum(String name, String enumDescriptor, String value) {
                        s.bus = value;
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String enumDescriptor, String value) {
                                s.dists.add(value);
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return s;
    }
}
