/*
 * Forge mod entry point: during pre-initialization it records the mod metadata, creates the
 * soulbound and unbreakable enchantments, registers each under this mod's id, and subscribes one
 * EnchantmentEvent instance to the Forge event bus.
 */
package elrero;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = ElreRo.MODID, version = ElreRo.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class ElreRo {
    public static final String MODID = "elrero";
    public static final String VERSION = "1.0.1";

    /**
     * Set once in preInit; EnchantmentEvent checks stack enchantment maps for these exact
     * instances, so both must be assigned before any handler runs.
     */
    public static Enchantment soulbound;
    public static Enchantment unbreakable;

    @Mod.Metadata(MODID)
    private static ModMetadata meta;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        SEInfoCore.registerInfo(meta);
        soulbound = new EnchantmentSoulBound();
        GameRegistry.register(soulbound, new ResourceLocation(MODID, "soulbound"));
        unbreakable = new EnchantmentUnbreakable();
        GameRegistry.register(unbreakable, new ResourceLocation(MODID, "unbreakable"));
        MinecraftForge.EVENT_BUS.register(new EnchantmentEvent());
    }
}
