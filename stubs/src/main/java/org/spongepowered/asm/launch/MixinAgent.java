// Part of the stand-in for Mixin (the host cannot be had here): the Java agent that reads the mixin configs and weaves mixins into their targets.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

/**
 * Java agent: {@code -javaagent:stubs.jar=a.mixins.json,b.mixins.json}. Config names come from the
 * agent argument and from the {@code MixinConfigs} attribute of every manifest on the class path.
 * Each config is a JSON resource such as
 * {@code {"package": "com.example.mixin", "mixins": ["FooMixin"], "client": [], "server": []}};
 * the mixins it lists (all three arrays) are read as class files, never loaded, and woven into their
 * {@code @Mixin} targets by {@link MixinWeaver} when those are loaded.
 */
public final class MixinAgent {
    private static final Pattern PACKAGE = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");

    /** The class files of the mixins for each target, keyed by the target's internal name. */
    private static final Map<String, List<byte[]>> MIXINS = new HashMap<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws IOException {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        Set<String> configs = new LinkedHashSet<>();
        addNames(configs, args);
        Enumeration<URL> manifests = ClassLoader.getSystemResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                addNames(configs, new Manifest(in).getMainAttributes().getValue("MixinConfigs"));
            }
        }
        for (String config : configs) {
            loadConfig(loader, config);
        }
        for (Class<?> loaded : inst.getAllLoadedClasses()) {
            if (MIXINS.containsKey(loaded.getName().replace('.', '/'))) {
                System.err.println("[Mixin stand-in] " + loaded.getName() + " was loaded before the agent; not woven");
            }
        }
        inst.addTransformer(new Transformer());
    }

    private static void addNames(Set<String> names, String list) {
        if (list == null) {
            return;
        }
        for (String name : list.split(",")) {
            if (!name.isBlank()) {
                names.add(name.trim());
            }
        }
    }

    private static void loadConfig(ClassLoader loader, String config) throws IOException {
        byte[] bytes = readResource(loader, config);
        if (bytes == null) {
            throw new IllegalStateException("Mixin config " + config + " is not on the class path");
        }
        String json = new String(bytes, StandardCharsets.UTF_8);
        Matcher pkg = PACKAGE.matcher(json);
        if (!pkg.find()) {
            throw new IllegalStateException("Mixin config " + config + " has no \"package\"");
        }
        // All three arrays are woven whatever the side. Mixin applies "client" only on the client
        // and "server" only on a dedicated server.
        for (String key : new String[] {"mixins", "client", "server"}) {
            // Every other key, such as refmap, priority or injectors, is ignored. Mixin reads and
            // honours them.
            Matcher array = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
            if (array.find()) {
                Matcher name = STRING.matcher(array.group(1));
                while (name.find()) {
                    addMixin(loader, (pkg.group(1) + "." + name.group(1)).replace('.', '/'));
                }
            }
        }
    }

    private static void addMixin(ClassLoader loader, String mixin) throws IOException {
        byte[] bytes = readResource(loader, mixin + ".class");
        if (bytes == null) {
            throw new IllegalStateException("Mixin class " + mixin + " is not on the class path");
        }
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        List<Type> targets = MixinWeaver.targetsOf(node);
        if (targets.isEmpty()) {
            throw new IllegalStateException("Mixin class " + mixin + " has no @Mixin target");
        }
        for (Type target : targets) {
            MIXINS.computeIfAbsent(target.getInternalName(), key -> new ArrayList<>()).add(bytes);
        }
    }

    /** Reads a resource through the given loader (the system loader for null), or returns null. */
    static byte[] readResource(ClassLoader loader, String name) throws IOException {
        InputStream in = loader == null ? ClassLoader.getSystemResourceAsStream(name) : loader.getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        try (in) {
            return in.readAllBytes();
        }
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                ProtectionDomain domain, byte[] bytes) {
            List<byte[]> mixins = className == null ? null : MIXINS.get(className);
            if (mixins == null) {
                return null;
            }
            try {
                return MixinWeaver.weave(bytes, mixins, loader);
            } catch (Throwable t) {
                // The JVM would swallow the exception, and load the class unwoven, without a word.
                System.err.println("[Mixin stand-in] could not weave mixins into " + className);
                t.printStackTrace();
                return null;
            }
        }
    }
}
