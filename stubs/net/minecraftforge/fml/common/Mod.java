package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for the Forge 1.10.2 host.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String version() default "";
    String acceptedMinecraftVersions() default "";

    @Retention(RetentionPolicy.RUNTIME) @interface Metadata { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @interface EventHandler {}
}
