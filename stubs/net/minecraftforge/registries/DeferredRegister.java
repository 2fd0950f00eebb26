// Stand-in for Forge's DeferredRegister: entries created in its registry when the registry event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    /**
     * Accepts a repeated name, where Forge throws on a duplicate registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.add(() -> object.value = registry.register(new ResourceLocation(modId, name), supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        // Runs every entry on each RegisterEvent, while Forge registers them only for this
        // register's registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
