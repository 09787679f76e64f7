/*
 * Drives the mod's death, drop, respawn and tick handlers through the stub event bus and checks
 * how stacks enchanted soulbound or unbreakable fare. Tests place stacks with holding and post
 * death, drops and clone events in that order, or a plain LivingEvent for a tick. They then assert
 * on slots, the drop list and NBT keys. loadMod calls load once before any test, and the static
 * bus is shared by all tests.
 */
package elrero;

import static elrero.Example.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class EnchantmentEventTest {
    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        load();
    }

    /**
     * Writes the stack into that raw slot index and returns the same player, so calls can nest.
     */
    private static EntityPlayer holding(EntityPlayer player, int slot, ItemStack stack) {
        player.field_71071_by.func_70299_a(slot, stack);
        return player;
    }

    /**
     * Posts one EntityItem as the player's drops and returns the list the handlers saw; an empty
     * result means a handler took the drop.
     */
    private static List<EntityItem> drop(EntityPlayer player, ItemStack stack) {
        // An ArrayList is needed because handlers may remove entries, which the fixed-size list
        // from Arrays.asList would reject.
        List<EntityItem> drops = new ArrayList<>(Arrays.asList(new EntityItem(player.func_130014_f_(), stack)));
        MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(player, drops));
        return drops;
    }

    @Test
    public void soulboundStackComesBackInItsOwnSlotAndPlainStackDrops() {
        // Damage 42 shows that the restored sword keeps its damage too.
        ItemStack sword = new ItemStack(SWORD, 1, 42);
        sword.func_77966_a(ElreRo.soulbound, 1);
        ItemStack stick = stack(STICK, null);
        List<EntityItem> ground = new ArrayList<>();
        EntityPlayer respawned = dieAndRespawn(holding(holding(new EntityPlayer(new World()), 7, sword), 1, stick), ground);

        ItemStack back = respawned.field_71071_by.func_70301_a(7);
        assertSame(SWORD, back.func_77973_b());
        assertEquals(42, back.func_77952_i());
        // The soulboundslot stamp must be gone from the restored stack, whose tag the test expects
        // to be non-null.
        assertFalse(back.func_77978_p().func_74764_b("soulboundslot"));
        assertEquals(1, ground.size());
        assertSame(stick, ground.get(0).func_92059_d());
    }

    @Test
    public void tickTagsEveryCarriedUnbreakableStackAndNoOther() {
        EntityPlayer player = new EntityPlayer(new World());
        // One slot each in the main, armor and offhand ranges.
        int[] slots = {2, 37, 40};
        for (int slot : slots)
            holding(player, slot, stack(SWORD, ElreRo.unbreakable));
        holding(holding(player, 3, stack(SWORD, ElreRo.soulbound)), 4, stack(SWORD, null));
        MinecraftForge.EVENT_BUS.post(new LivingEvent(player));

        // Type 1 in the check demands that Unbreakable be stored as a byte.
        for (int slot : slots)
            assertTrue(player.field_71071_by.func_70301_a(slot).func_77978_p().func_150297_b("Unbreakable", 1));
        assertFalse(player.field_71071_by.func_70301_a(3).func_77978_p().func_74764_b("Unbreakable"));
        // A null tag shows the plain stack got no tag at all.
        assertNull(player.field_71071_by.func_70301_a(4).func_77978_p());
    }

    @Test
    public void keepInventoryMakesNoBackupAndLeavesTheDrops() {
        World world = new World();
        world.func_82736_K().func_82764_b("keepInventory", "true");
        ItemStack sword = stack(SWORD, ElreRo.soulbound);
        EntityPlayer player = holding(new EntityPlayer(world), 7, sword);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));

        assertFalse(player.getEntityData().func_74764_b("deathInventory"));
        assertEquals(1, drop(player, sword).size());
    }

    @Test
    public void fakePlayersAndClientWorldsAreLeftAlone() {
        World world = new World();
        FakePlayer fake = new FakePlayer(world);
        ItemStack sword = stack(SWORD, ElreRo.soulbound);
        // A fake player's death stores no backup and leaves its drop in the list.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(holding(fake, 7, sword)));
        assertFalse(fake.getEntityData().func_74764_b("deathInventory"));
        assertEquals(1, drop(fake, sword).size());

        // A real player's death backup must not go to a fake clone, so slot 7 stays empty.
        EntityPlayer dead = holding(new EntityPlayer(world), 7, stack(SWORD, ElreRo.soulbound));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
        FakePlayer respawnedFake = new FakePlayer(world);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawnedFake, dead, true));
        assertNull(respawnedFake.field_71071_by.func_70301_a(7));

        World client = new World();
        // In a client world neither the tick nor the death handler may act.
        client.field_72995_K = true;
        EntityPlayer player = holding(holding(new EntityPlayer(client), 0, stack(SWORD, ElreRo.unbreakable)), 7, sword);
        MinecraftForge.EVENT_BUS.post(new LivingEvent(player));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        assertFalse(player.field_71071_by.func_70301_a(0).func_77978_p().func_74764_b("Unbreakable"));
        assertFalse(player.getEntityData().func_74764_b("deathInventory"));
    }

    @Test
    public void soulboundEnchantedBookIsNotKept() {
        // A soulbound enchanted book must drop normally instead of coming back.
        ItemStack book = stack(Items.field_151134_bR, ElreRo.soulbound);
        List<EntityItem> ground = new ArrayList<>();
        EntityPlayer respawned = dieAndRespawn(holding(new EntityPlayer(new World()), 7, book), ground);
        assertSame(book, ground.get(0).func_92059_d());
        assertNull(respawned.field_71071_by.func_70301_a(7));
    }

    @Test
    public void unstampedSoulboundDropIsBackedUpAndComesBackInAFreeSlot() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        // Death is posted with an empty inventory, so the stick dropped next was never in a slot,
        // yet it must still leave the list and be backed up.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        assertTrue(drop(player, stack(STICK, ElreRo.soulbound)).isEmpty());

        // Slot 0 is filled, so slot 1 is the first free one.
        EntityPlayer respawned = holding(new EntityPlayer(world), 0, stack(STICK, null));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        assertNotNull(respawned.field_71071_by.func_70301_a(1));
    }

    @Test
    public void pastTheFreeSlotsAStampedDropStaysWithoutItsStamp() {
        EntityPlayer player = new EntityPlayer(new World());
        // Fills all 41 slots, so no slot is free.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
            holding(player, i, stack(STICK, null));
        ItemStack sword = stack(SWORD, ElreRo.soulbound);
        // The stamp names slot 5, which is already taken.
        sword.func_77978_p().func_74768_a("soulboundslot", 5);

        List<EntityItem> drops = drop(player, sword);
        assertEquals(1, drops.size());
        assertFalse(drops.get(0).func_92059_d().func_77978_p().func_74764_b("soulboundslot"));
    }

    @Test
    public void backupEntriesMissingSizeDamageOrItemIdAreNotRestored() {
        World world = new World();
        EntityPlayer dead = new EntityPlayer(world);
        for (int slot : new int[] {7, 10, 11, 12})
            holding(dead, slot, stack(SWORD, ElreRo.soulbound));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
        // The getter returns the stored list itself when it holds compounds, so the removals below
        // edit the saved backup.
        NBTTagList backup = dead.getEntityData().func_150295_c("deathInventory", 10);
        // Entries 1 to 3 must be slots 10, 11 and 12, so the backup is assumed to be in slot
        // order.
        backup.func_150305_b(1).func_82580_o("size");
        backup.func_150305_b(2).func_82580_o("damage");
        backup.func_150305_b(3).func_82580_o("itemID");

        EntityPlayer respawned = new EntityPlayer(world);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
        assertNotNull(respawned.field_71071_by.func_70301_a(7));
        for (int slot : new int[] {10, 11, 12})
            assertNull(respawned.field_71071_by.func_70301_a(slot));
    }
}
