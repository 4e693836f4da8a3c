// Part of the stand-in for Mixin (the host cannot be had here): copies a mixin's members into its target class and wires the @Inject handlers.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Weaves mixins into a target class. Every field and method of the mixin is copied, with references
 * to the mixin class turned into references to the target. Members whose names clash with the
 * target's are renamed (fields, private or synthetic methods) or replace the target's (other
 * methods); {@code @Inject} handlers become {@code handler$<name>}. The mixin's static initialiser
 * is put at the start of the target's; its constructors are dropped.
 */
final class MixinWeaver implements Opcodes {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    private MixinWeaver() {
    }

    @SuppressWarnings("unchecked")
    static List<Type> targetsOf(ClassNode mixin) {
        AnnotationNode annotation = annotation(mixin.visibleAnnotations, mixin.invisibleAnnotations, MIXIN);
        Object value = annotation == null ? null : value(annotation, "value");
        return value == null ? List.of() : (List<Type>) value;
    }

    static byte[] weave(byte[] targetBytes, List<byte[]> mixins, ClassLoader loader) {
        ClassNode target = new ClassNode();
        new ClassReader(targetBytes).accept(target, ClassReader.SKIP_FRAMES);
        for (byte[] mixin : mixins) {
            apply(target, mixin);
        }
        ClassWriter writer = new ResourceClassWriter(loader);
        target.accept(writer);
        return writer.toByteArray();
    }

    private static void apply(ClassNode target, byte[] mixinBytes) {
        ClassNode raw = new ClassNode();
        new ClassReader(mixinBytes).accept(raw, ClassReader.SKIP_CODE);
        String prefix = "mixin$" + raw.name.substring(raw.name.lastIndexOf('/') + 1) + "$";
        SimpleRemapper typeOnly = new SimpleRemapper(raw.name, target.name);
        Map<String, String> mapping = new HashMap<>();
        mapping.put(raw.name, target.name);

        // Choose the names the mixin's members get in the target (SimpleRemapper keys).
        Set<String> fields = new HashSet<>();
        target.fields.forEach(f -> fields.add(f.name));
        for (FieldNode field : raw.fields) {
            // Mixin binds a @Shadow field to the target's own field. This stub reads no @Shadow,
            // so a mixin field whose name the target already has is copied under a new name, and
            // the mixin's code uses that copy.
            if (fields.contains(field.name)) {
                mapping.put(raw.name + "." + field.name, unique(fields, prefix + field.name, ""));
            }
        }
        Set<String> methods = new HashSet<>();
        target.methods.forEach(m -> methods.add(m.name + m.desc));
        for (MethodNode method : raw.methods) {
            String desc = typeOnly.mapMethodDesc(method.desc);
            boolean handler = annotation(method.visibleAnnotations, method.invisibleAnnotations, INJECT) != null;
            boolean hidden = (method.access & (ACC_PRIVATE | ACC_SYNTHETIC)) != 0;
            if (handler || (hidden && methods.contains(method.name + desc) && !method.name.startsWith("<"))) {
                String name = unique(methods, (handler ? "handler$" : prefix) + method.name, desc);
                mapping.put(raw.name + "." + method.name + method.desc, name);
            }
        }

        ClassNode mixin = new ClassNode();
        new ClassReader(mixinBytes).accept(new ClassRemapper(mixin, new SimpleRemapper(mapping)), ClassReader.SKIP_FRAMES);
        target.fields.addAll(mixin.fields);
        MethodNode staticInit = null;
        List<MethodNode> handlers = new ArrayList<>();
        for (MethodNode method : mixin.methods) {
            // Mixin copies the instance field initialisers in a mixin's constructors into the
            // target's constructors. Here the mixin's constructors are dropped with everything in
            // them, so copied instance fields start at their default values unless the target's
            // own code sets them.
            if (method.name.equals("<clinit>")) {
                staticInit = method;
            } else if (!method.name.equals("<init>") && (method.access & ACC_ABSTRACT) == 0) {
                target.methods.removeIf(m -> m.name.equals(method.name) && m.desc.equals(method.desc));
                target.methods.add(method);
                if (annotation(method.visibleAnnotations, method.invisibleAnnotations, INJECT) != null) {
                    handlers.add(method);
                }
            }
        }
        if (staticInit != null) {
            prependStaticInit(target, staticInit);
        }
        for (MethodNode handler : handlers) {
            inject(target, handler, annotation(handler.visibleAnnotations, handler.invisibleAnnotations, INJECT));
        }
    }

    private static String unique(Set<String> taken, String name, String desc) {
        String candidate = name;
        for (int i = 1; taken.contains(candidate + desc); i++) {
            candidate = name + "$" + i;
        }
        taken.add(candidate + desc);
        return candidate;
    }

    /** Puts the mixin's static initialiser code, with its returns turned into jumps, before the target's. */
    private static void prependStaticInit(ClassNode target, MethodNode staticInit) {
        MethodNode own = target.methods.stream().filter(m -> m.name.equals("<clinit>")).findFirst().orElse(null);
        if (own == null) {
            own = new MethodNode(ACC_STATIC, "<clinit>", "()V", null, null);
            own.instructions.add(new InsnNode(RETURN));
            target.methods.add(own);
        }
        LabelNode end = new LabelNode();
        for (AbstractInsnNode insn : staticInit.instructions.toArray()) {
            if (insn.getOpcode() == RETURN) {
                staticInit.instructions.set(insn, new JumpInsnNode(GOTO, end));
            }
        }
        staticInit.instructions.add(end);
        own.instructions.insert(staticInit.instructions);
        own.tryCatchBlocks.addAll(0, staticInit.tryCatchBlocks);
    }

    @SuppressWarnings("unchecked")
    private static void inject(ClassNode target, MethodNode handler, AnnotationNode inject) {
        String where = "@Inject handler " + target.name + "." + handler.name + handler.desc;
        List<AnnotationNode> ats = (List<AnnotationNode>) value(inject, "at");
        if (ats == null || ats.isEmpty()) {
            throw new IllegalStateException(where + " has no @At");
        }
        for (AnnotationNode at : ats) {
            // Mixin also accepts other points such as RETURN, TAIL and INVOKE. This stub rejects
            // every @At value except HEAD.
            if (!"HEAD".equals(value(at, "value"))) {
                throw new IllegalStateException(where + ": only @At(\"HEAD\") is supported, not " + value(at, "value"));
            }
        }
        Type[] args = Type.getArgumentTypes(handler.desc);
        // Mixin lets a handler omit the target's arguments and take a CallbackInfoReturnable for a
        // non-void target. Here the handler must list every argument followed by a CallbackInfo,
        // and the target is looked up with a void return, as the descriptor built next shows.
        if (args.length == 0 || !args[args.length - 1].getInternalName().equals(CALLBACK_INFO)
                || Type.getReturnType(handler.desc) != Type.VOID_TYPE) {
            throw new IllegalStateException(where + " must take the target's arguments and a CallbackInfo, and return void");
        }
        String desc = Type.getMethodDescriptor(Type.VOID_TYPE, Arrays.copyOf(args, args.length - 1));
        boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
        for (String name : (List<String>) value(inject, "method")) {
            MethodNode method = target.methods.stream()
                    .filter(m -> m.name.equals(name) && m.desc.equals(desc)).findFirst().orElse(null);
            // Mixin can inject into static methods through static handlers and can match a method
            // by name alone. This stub needs an instance method and an instance handler, with
            // exactly the derived descriptor.
            if (method == null || (method.access & ACC_STATIC) != 0 || (handler.access & ACC_STATIC) != 0) {
                throw new IllegalStateException(where + ": no instance method " + name + desc + " to inject into");
            }
            method.instructions.insert(callback(target, method, handler, name, cancellable));
        }
    }

    /** {@code CallbackInfo ci = new CallbackInfo(name, c); this.handler(args..., ci); if (ci.isCancelled()) return;} */
    private static InsnList callback(ClassNode target, MethodNode method, MethodNode handler, String name, boolean cancellable) {
        int ci = method.maxLocals++;
        InsnList code = new InsnList();
        code.add(new TypeInsnNode(NEW, CALLBACK_INFO));
        code.add(new InsnNode(DUP));
        code.add(new LdcInsnNode(name));
        code.add(new InsnNode(cancellable ? ICONST_1 : ICONST_0));
        code.add(new MethodInsnNode(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false));
        code.add(new VarInsnNode(ASTORE, ci));
        code.add(new VarInsnNode(ALOAD, 0));
        int slot = 1;
        for (Type arg : Type.getArgumentTypes(method.desc)) {
            code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
            slot += arg.getSize();
        }
        code.add(new VarInsnNode(ALOAD, ci));
        int opcode = (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        code.add(new MethodInsnNode(opcode, target.name, handler.name, handler.desc, false));
        code.add(new VarInsnNode(ALOAD, ci));
        code.add(new MethodInsnNode(INVOKEVIRTUAL, CALLBACK_INFO, "isCancelled", "()Z", false));
        LabelNode proceed = new LabelNode();
        code.add(new JumpInsnNode(IFEQ, proceed));
        code.add(new InsnNode(RETURN));
        code.add(proceed);
        return code;
    }

    private static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : Arrays.asList(visible, invisible)) {
            if (list != null) {
                for (AnnotationNode annotation : list) {
                    if (annotation.desc.equals(desc)) {
                        return annotation;
                    }
                }
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String name) {
        List<Object> values = annotation.values == null ? List.of() : annotation.values;
        for (int i = 0; i + 1 < values.size(); i += 2) {
            if (name.equals(values.get(i))) {
                return values.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Computes frames without loading classes (Class.forName would recurse into the class being
     * defined): super classes are found by reading class files as resources.
     */
    private static final class ResourceClassWriter extends ClassWriter {
        private final ClassLoader loader;

        ResourceClassWriter(ClassLoader loader) {
            super(COMPUTE_FRAMES | COMPUTE_MAXS);
            this.loader = loader;
        }

        @Override
        protected String getCommonSuperClass(String type1, String type2) {
            List<String> supers1 = superClasses(type1);
            for (String type : superClasses(type2)) {
                if (supers1.contains(type)) {
                    return type;
                }
            }
            return "java/lang/Object";
        }

        /** The class and its super classes, ending in java/lang/Object; just Object for an interface. */
        private List<String> superClasses(String type) {
            List<String> chain = new ArrayList<>();
            for (String name = type; name != null; ) {
                ClassReader reader = read(name);
                if (reader == null || (reader.getAccess() & ACC_INTERFACE) != 0) {
                    break;
                }
                chain.add(name);
                name = reader.getSuperName();
            }
            if (!chain.contains("java/lang/Object")) {
                chain.add("java/lang/Object");
            }
            return chain;
        }

        private ClassReader read(String name) {
            try {
                byte[] bytes = MixinAgent.readResource(loader, name + ".class");
                return bytes == null ? null : new ClassReader(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
