/*
 * Gates each joining player behind a nine-slot dispenser menu in which one random slot holds the
 * success item and the other eight hold the denied item. Passed players are tracked by UUID; join
 * and quit clear the entry, while bypass-permission holders and correct clickers are added.
 * Clicking the success item closes the menu, any other click in it kicks, and closing it unpassed
 * reshuffles and reopens it a tick later.
 */
package w.captcha.listeners.captcha;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import w.captcha.utils.CC;
import w.captcha.utils.files.ConfigFile;
import w.captcha.wCaptcha;

public class CaptchaListener implements Listener {

    public boolean CatchaPassed;

    /**
     * Absence of a UUID here means the menu still applies, so that player's drops are blocked and
     * closing the menu reopens it.
     */
    private final Set<UUID> passedPlayers = Collections.synchronizedSet(new HashSet<UUID>());

    private boolean hasPassed(Player player) {
        return passedPlayers.contains(player.getUniqueId());
    }

    private void setPassed(Player player, boolean passed) {
        if (passed) {
            passedPlayers.add(player.getUniqueId());
        } else {
            passedPlayers.remove(player.getUniqueId());
        }
    }

    /**
     * These static fields are built from numeric config item IDs once, at class initialization, so
     * the config must be loaded before the listener is first created.
     */
    public static ItemStack deniedItem = new ItemStack(ConfigFile.getConfig().getInt("CAPTCHA.MENU.DENIED-ITEM-ID"), 1);

    public static ItemStack successItem = new ItemStack(ConfigFile.getConfig().getInt("CAPTCHA.MENU.SUCCESSFUL-ITEM-ID"), 1);

    /**
     * One inventory is shared by every player; its title, with {ITEM} replaced by the success
     * item's material name, is how onClick recognises the menu.
     */
    public static Inventory inv = Bukkit.createInventory(null, InventoryType.DISPENSER, CC.set(ConfigFile.getConfig().getString("CAPTCHA.MENU.TITTLE").replace("{ITEM}", successItem.getType().toString())));

    public boolean isCatchaPassed() {
        return CatchaPassed;
    }

    public void setCatchaPassed(boolean passed) {
        this.CatchaPassed = passed;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        setPassed(player, false);

        if (!player.hasPermission(ConfigFile.getConfig().getString("CAPTCHA.BYPASS-PERMISSION"))) {
            Bukkit.getScheduler().runTaskLater(wCaptcha.getInstance(), new Runnable(){
                @Override
                public void run() {

                    Random random = new Random();
                    // nextInt(9) picks a slot from 0 to 8; for example, rand 4 puts the success
                    // item in slot 4 and the denied item in slots 0-3 and 5-8.
                    int rand = random.nextInt(9);

                    for(int i = 0; i < 9; i++) {
                        if (rand != i) {
                            inv.setItem(i, deniedItem);
                        }
                    }

                    inv.setItem(rand, successItem);

                    player.openInventory(inv);
                }
            }, 1L);
        } else {
            // Bypass holders are marked passed, so they can drop items and are never forced back
            // into the menu.
            setPassed(player, true);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // Removing the UUID on quit keeps the set to online players and makes the next join start
        // over.
        setPassed(event.getPlayer(), false);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        ItemStack clicked = event.getCurrentItem();
        Inventory inventory = event.getInventory();

        // Inventories are matched by title, so any inventory with this title is treated as the
        // captcha menu.
        if (inventory.getName().equals(inv.getName())) {
            event.setCancelled(true);
            // isSimilar compares type and meta but not amount; every other click, empty slots
            // included, ends in a kick.
            if (successItem.isSimilar(clicked)) {
                player.playSound(player.getLocation(), Sound.CAT_MEOW, 3F, 3F);
                // Passed is set before closeInventory because the close event that follows reopens
                // the menu for players not yet passed.
                setPassed(player, true);
                player.closeInventory();
            }else{
                player.playSound(player.getLocation(), Sound.BLAZE_HIT, 3F, 3F);
                setPassed(player, false);
                player.kickPlayer(CC.set(ConfigFile.getConfig().getString("CAPTCHA.KICK-MESSAGE")));
            }
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();

        // Closing the menu without passing reopens it one tick later, reshuffled, if still online.
        if (!hasPassed(player)) {
            Bukkit.getScheduler().runTaskLater(wCaptcha.getInstance(), new Runnable() {
                @Override
                public void run() {
                    Random random = new Random();
                    int rand = random.nextInt(9);

                    for(int i = 0; i < 9; i++) {
                        if (rand != i) {
                            inv.setItem(i, deniedItem);
                        }
                    }

                    inv.setItem(rand, successItem);

                    // If the player left during the tick, for example after a kick, the online
                    // check skips reopening.
                    if (player.isOnline()) {
                        player.openInventory(inv);
                    }
                }
            }, 1L);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        if (!hasPassed(event.getPlayer())) {
            // The cancelled item stays in the player's inventory; passed players drop normally.
            event.setCancelled(true);
            return;
        }
    }
}
