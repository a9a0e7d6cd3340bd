// Stand-in for Forge's mod launcher: a class loader applying Mixin, and Mixin's service.
package cpw.mods.modlauncher;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class TransformingClassLoader extends ClassLoader {
    static IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only net.minecraft and net.solrevio classes are defined here and pass through Mixin;
        // every other class comes from the parent loader.
        if (!name.matches("net\\.(minecraft|solrevio)\\..*")) return super.loadClass(name, resolve);
        var loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Mixins.addConfiguration("moreplayerslan.mixins.json"); // as the mod jar's MixinConfigs names it
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        // generateClass gives bytes only for classes that Mixin itself generates, and null for any
        // other name.
        var bytes = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
        try {
            // ClassReader(String) reads the class file from the system class loader's resources,
            // so only the plain classpath is searched.
            if (bytes == null) bytes = transformer.transformClassBytes(name, name, new ClassReader(name).b);
        } catch (IOException e) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    public static class Service extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
        Map<IPropertyKey, Object> properties = new HashMap<>();

        record Key(String name) implements IPropertyKey {}

        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
        public String getName() { return "stand-in"; }
        public boolean isValid() { return true; }
        public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException { var node = new ClassNode(); new ClassReader(name).accept(node, flags); return node; }
    }
}
