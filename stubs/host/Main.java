// Stand-in for FML's mod loading.
package host;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Main {
    public static void load(Class<?> modClass, File gameDir) throws ReflectiveOperationException {
        Object mod = modClass.newInstance();
        File configFile = new File(gameDir, "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg");
        for (Method method : modClass.getMethods()) {
            // Every @Mod.EventHandler method gets a pre-init event, whereas FML passes each method
            // the event its parameter names.
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent(configFile));
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(args[0]);
        load(modClass, new File(args.length > 1 ? args[1] : "run"));
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println("Loaded " + mod.name() + " " + mod.version());
    }
}
