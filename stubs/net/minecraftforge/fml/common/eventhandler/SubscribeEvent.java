package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for the Forge 1.10.2 host.
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
    /**
     * The real annotation also has receiveCanceled.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
