package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

// Stand-in for the Forge 1.10.2 host.
public class Items {
    /**
     * A plain Item, not the real ItemEnchantedBook.
     */
    public static final Item field_151134_bR = GameRegistry.register(new Item(), new ResourceLocation("minecraft", "enchanted_book"));
}
