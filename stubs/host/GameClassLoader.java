// Stand-in for LaunchWrapper's class loader.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class GameClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = getResource(name.replace('.', '/') + ".class");
        // Only classes read from plain files are transformed, by Mixin alone, and this loader's
        // own classes go to the parent. LaunchClassLoader runs its registered transformer chain
        // over all classes outside its exclusion lists.
        if (findLoadedClass(name) != null || url == null || !url.getProtocol().equals("file")
                || name.startsWith("host.GameClassLoader")) {
            return super.loadClass(name, resolve);
        }
        try (InputStream in = url.openStream()) {
            byte[] bytes = new byte[in.available()];
            new DataInputStream(in).readFully(bytes);
            bytes = Service.transformer().transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException | ReflectiveOperationException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract
            implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<Object, Object> properties = new HashMap<>();

        /**
         * On first use, Mixin is bootstrapped and forced from INIT to DEFAULT by reflection; under
         * LaunchWrapper the launch sequence moves the phases.
         */
        static IMixinTransformer transformer() throws ReflectiveOperationException {
            if (transformer == null) {
                MixinBootstrap.init();
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, Phase.INIT);
                gotoPhase.invoke(null, Phase.DEFAULT);
                transformer = ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            }
            return transformer;
        }

        @Override public String getName() { return "GameClassLoader"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return null; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        @Override public URL[] getClassPath() { return new URL[0]; }
        @Override public Collection<String> getPlatformAgents() { return Collections.singleton(MixinPlatformAgentDefault.class.getName()); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleURI(new File("target/classes").toURI()); }

        @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            // The transform flag is ignored here, whereas Mixin's LaunchWrapper service runs the
            // class transformers when it is set.
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        @Override public IPropertyKey resolveKey(String name) { return (IPropertyKey) properties.computeIfAbsent(name, k -> new IPropertyKey() {}); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key, defaultValue), null); }
    }
}
