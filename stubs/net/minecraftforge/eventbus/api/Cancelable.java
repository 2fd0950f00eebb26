// Stand-in for Forge's @Cancelable: marks an event that a listener may cancel.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cancelable {
}
