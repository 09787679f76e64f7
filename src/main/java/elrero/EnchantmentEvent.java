/*
 * Keeps soulbound stacks through death and marks unbreakable ones. onLivingDeath tags each
 * soulbound stack with its slot index and saves an entry for it in a list under the player's
 * entity data. onPlayerDrop removes soulbound drops while empty slots remain, and onPlayerClone
 * rebuilds the saved stacks into the respawned player from the old entity's list. These three skip
 * their work when the keepInventory check is true, while onLiving runs on its own and writes the
 * Unbreakable byte.
 */
package elrero;

import com.google.common.collect.Maps;

import java.util.ListIterator;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EnchantmentEvent {
    /**
     * Key in a soulbound stack's own tag holding its slot index at death; onPlayerDrop tests for
     * it, and onPlayerClone uses it and then removes it.
     */
    public static final String nbtsoulboundtag = "soulboundslot";
    /**
     * Key of the backup list in the player's entity data, written at death and read from the
     * original entity on clone.
     */
    public static final String deathInventory = "deathInventory";
    public static final String unbreakable = "Unbreakable";
    /**
     * itemID, damage, size and tag are the keys of each backup entry, the values onPlayerClone
     * needs to rebuild a stack.
     */
    public static final String itemID = "itemID";
    public static final String damage = "damage";
    public static final String size = "size";
    public static final String tag = "tag";

    //for Soulbound keep when death
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onLivingDeath(LivingDeathEvent event) {
        // Skips fake players and deaths already cancelled; at HIGH priority, only HIGHEST handlers
        // can cancel before this runs.
        if (event.getEntityLiving() != null && !(event.getEntityLiving() instanceof FakePlayer)
                && event.isCanceled() == false) {
            if (event.getEntityLiving().func_130014_f_().func_82736_K().func_82766_b("keepInventory"))
                return;
            if (event.getEntityLiving().func_70613_aW() && event.getEntityLiving() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                NBTTagList backup = new NBTTagList();

                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    if (getEnchantments(player.field_71071_by.func_70301_a(i)).containsKey(ElreRo.soulbound)) {
                        NBTTagCompound nbt = player.field_71071_by.func_70301_a(i).func_77978_p();
                        // Writes the slot into the stack's tag, e.g. soulboundslot = 5 for a stack
                        // in slot 5.
                        nbt.func_74768_a(nbtsoulboundtag, i);
                        player.field_71071_by.func_70301_a(i).func_77982_d(nbt);

                        NBTTagCompound item_data = new NBTTagCompound();
                        item_data.func_74778_a(itemID, player.field_71071_by.func_70301_a(i).func_77973_b().getRegistryName().toString());
                        item_data.func_74768_a(size, player.field_71071_by.func_70301_a(i).field_77994_a);
                        item_data.func_74768_a(damage, player.field_71071_by.func_70301_a(i).func_77952_i());
                        item_data.func_74782_a(tag, nbt);

                        backup.func_74742_a(item_data);
                    }

                }
                // Any older backup is removed and the new list is written even when empty, so
                // nothing from an earlier death carries over.
                if (player.getEntityData() != null)
                    if (player.getEntityData().func_74764_b(deathInventory))
                        player.getEntityData().func_82580_o(deathInventory);

                player.getEntityData().func_74782_a(deathInventory, backup);
            }
        }
    }

    /**
     * Runs at LOWEST, after handlers at every other priority have had the chance to edit or cancel
     * the drops.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDrop(PlayerDropsEvent event) {

        if (event.getEntityPlayer() != null && !(event.getEntityPlayer() instanceof FakePlayer)
                && event.isCanceled() == false) {
            if (event.getEntityPlayer().func_130014_f_().func_82736_K().func_82766_b("keepInventory"))
                return;
            // space counts null entries across the three slot arrays and caps how many soulbound
            // drops are kept; count is how many have been kept.
            int space = 0;
            int count = 0;

            for (int i = 0; i < event.getEntityPlayer().field_71071_by.field_70462_a.length; i++)
                if (event.getEntityPlayer().field_71071_by.field_70462_a[i] == null)
                    space++;
            for (int i = 0; i < event.getEntityPlayer().field_71071_by.field_70460_b.length; i++)
                if (event.getEntityPlayer().field_71071_by.field_70460_b[i] == null)
                    space++;
            for (int i = 0; i < event.getEntityPlayer().field_71071_by.field_184439_c.length; i++)
                if (event.getEntityPlayer().field_71071_by.field_184439_c[i] == null)
                    space++;

            ListIterator<EntityItem> iter = event.getDrops().listIterator();
            while (iter.hasNext()) {
                EntityItem ei = iter.next();
                ItemStack stack = ei.func_92059_d();
                // E.g. space = 3 and five soulbound drops: the first three are removed (count 0,
                // 1, 2) and the other two take the else branch.
                if (getEnchantments(stack).containsKey(ElreRo.soulbound))
                    if (count < space) {

                        // A kept stack without the slot key was not tagged at death, so it is
                        // appended to the existing backup list; having no slot key, onPlayerClone
                        // adds it without a fixed slot.
                        if (stack.func_77942_o() && !stack.func_77978_p().func_74764_b(nbtsoulboundtag)
                                && event.getEntityPlayer().getEntityData().func_150297_b(deathInventory, 9)) {
                            NBTTagList backup = event.getEntityPlayer().getEntityData().func_150295_c(deathInventory, 10).func_74737_b();

                            NBTTagCompound item_data = new NBTTagCompound();
                            item_data.func_74778_a(itemID, ei.func_92059_d().func_77973_b().getRegistryName().toString());
                            item_data.func_74768_a(size, ei.func_92059_d().field_77994_a);
                            item_data.func_74768_a(damage, ei.func_92059_d().func_77952_i());
                            item_data.func_74782_a(tag, stack.func_77978_p());

                            backup.func_74742_a(item_data);
                            event.getEntityPlayer().getEntityData().func_74782_a(deathInventory, backup);
                        }
                        // The stack leaves the world here and returns from the backup on clone.
                        iter.remove();
                        count++;
                    } else {
                        // No room: a tagged stack loses its slot key and stays dropped;
                        // ListIterator.add inserts ei back before the cursor, so the loop does not
                        // revisit it.
                        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(nbtsoulboundtag)) {
                            NBTTagCompound nbt = stack.func_77978_p();
                            nbt.func_82580_o(nbtsoulboundtag);
                            stack.func_77982_d(nbt);
                            iter.remove();
                            ei.func_92058_a(stack);
                            iter.add(ei);
                        }
                    }
            }
        }
    }
    // On the server, when the player respawns we clone the data from the old entity to the new one
    //[SoulBound] Return items from backup to original slot or inventory.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerClone(PlayerEvent.Clone evt) {
        // Only death clones are handled, at HIGHEST priority, and the backup is read from the
        // original entity, where onLivingDeath wrote it.
        if (evt.isWasDeath() && !evt.isCanceled()) {
            if (evt.getOriginal() != null && evt.getEntityPlayer() != null
                    && !(evt.getEntityPlayer() instanceof FakePlayer)) {
                if (evt.getEntityPlayer().func_130014_f_().func_82736_K().func_82766_b("keepInventory"))
                    return;

                if (evt.getOriginal().getEntityData() != null) {
                    if (evt.getOriginal().getEntityData().func_150297_b(deathInventory, 9)) {
                        NBTTagList item_datas = evt.getOriginal().getEntityData().func_150295_c(deathInventory, 10);
                        System.out.println(item_datas.toString());
                        if (!item_datas.func_82582_d()) {
                            for (int i = 0; i < item_datas.func_74745_c(); i++) {
                                // Entries missing damage, itemID or size with the expected tag
                                // types are skipped; tag is optional.
                                if (item_datas.func_150305_b(i).func_150297_b(damage, 3)
                                        && item_datas.func_150305_b(i).func_150297_b(itemID, 8)
                                        && item_datas.func_150305_b(i).func_150297_b(size, 3)) {
                                    ItemStack stack = new ItemStack(Item.func_111206_d(item_datas.func_150305_b(i).func_74779_i(itemID)),
                                            item_datas.func_150305_b(i).func_74762_e(size),
                                            item_datas.func_150305_b(i).func_74762_e(damage));


                                    // The saved tag has to be applied before the soulbound check
                                    // below, which reads the stack's enchantments; entries that no
                                    // longer hold soulbound are skipped.
                                    if (item_datas.func_150305_b(i).func_150297_b(tag, 10))
                                        stack.func_77982_d(item_datas.func_150305_b(i).func_74775_l(tag));

                                    if (getEnchantments(stack).containsKey(ElreRo.soulbound)) {
                                        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(nbtsoulboundtag)) {
                                            // A stack with the slot key goes back into that slot
                                            // index, after which the key is stripped; entries
                                            // appended by onPlayerDrop take the else path.
                                            evt.getEntityPlayer().field_71071_by.func_70299_a(stack.func_77978_p().func_74762_e(nbtsoulboundtag), stack);

                                            NBTTagCompound nbt = stack.func_77978_p();
                                            nbt.func_82580_o(nbtsoulboundtag);
                                            stack.func_77982_d(nbt);
                                        } else
                                            evt.getEntityPlayer().field_71071_by.func_70441_a(stack);

                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each enchantment in the stack's list to its level, keeping list order; a null stack or
     * list gives an empty map, and a repeated id keeps the last level.
     */
    private static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
        if (stack == null)
            return Maps.newLinkedHashMap();
        Map<Enchantment, Integer> map = Maps.newLinkedHashMap();
        // For the one item compared here the list is forced empty, so that item never reports
        // enchantments through this method.
        NBTTagList nbttaglist = stack.func_77973_b() == Items.field_151134_bR ? new NBTTagList()
                : stack.func_77986_q();

        if (nbttaglist != null) {
            for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
                Enchantment enchantment = Enchantment.func_185262_c(nbttaglist.func_150305_b(i).func_74765_d("id"));
                int level = nbttaglist.func_150305_b(i).func_74765_d("lvl");
                map.put(enchantment, level);
            }
        }

        return map;
    }

    //[Unbreakable] Sets the Unbreakable tag on every carried stack that has the unbreakable enchantment.
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onLiving(LivingEvent event) {
        // Subscribed to the LivingEvent base type, so it runs for every LivingEvent subclass
        // posted; keepInventory is not consulted here.
        if (event.getEntityLiving() != null && event.getEntityLiving() instanceof EntityPlayer
                && event.getEntityLiving().func_70613_aW()) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // The same check and write repeat for each of the three slot arrays; null slots are
            // skipped, and a stack already marked just gets the same byte written again.
            for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
                if (player.field_71071_by.field_70462_a[i] != null
                        && getEnchantments(player.field_71071_by.field_70462_a[i]).containsKey(ElreRo.unbreakable))
                    player.field_71071_by.field_70462_a[i].func_77983_a(unbreakable, new NBTTagByte((byte) 1));
            for (int i = 0; i < player.field_71071_by.field_70460_b.length; i++)
                if (player.field_71071_by.field_70460_b[i] != null
                        && getEnchantments(player.field_71071_by.field_70460_b[i]).containsKey(ElreRo.unbreakable))
                    player.field_71071_by.field_70460_b[i].func_77983_a(unbreakable, new NBTTagByte((byte) 1));
            for (int i = 0; i < player.field_71071_by.field_184439_c.length; i++)
                if (player.field_71071_by.field_184439_c[i] != null
                        && getEnchantments(player.field_71071_by.field_184439_c[i]).containsKey(ElreRo.unbreakable))
                    player.field_71071_by.field_184439_c[i].func_77983_a(unbreakable, new NBTTagByte((byte) 1));
        }
    }

}
