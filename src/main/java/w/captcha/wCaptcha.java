/*
 * Serves as the plugin entry point. On enable it stores itself as the static instance, reloads the
 * config, binds the "captcha" command to SecureCommand, registers CaptchaListener, and prints a
 * startup banner with the plugin version to the console.
 */
package w.captcha;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import w.captcha.commands.SecureCommand;
import w.captcha.listeners.captcha.CaptchaListener;
import w.captcha.utils.CC;
import w.captcha.utils.files.ConfigFile;

public class wCaptcha extends JavaPlugin {

    private static wCaptcha instance;

    /**
     * Field initializers run during construction, so the description and version are read before
     * onEnable.
     */
    PluginDescriptionFile pdffile = getDescription();
    public String PL_VERSION = pdffile.getVersion();

    @Override
    public void onEnable(){

        // The instance is set first because the listener's scheduled tasks fetch it through
        // getInstance.
        instance = this;

        // The config is reloaded before the listener is registered because CaptchaListener's
        // static items and menu read it when that class first initializes.
        createFiles();
        registerCommands();
        registerListeners();

        Bukkit.getConsoleSender().sendMessage(CC.set("&7"));
        Bukkit.getConsoleSender().sendMessage(CC.set("&a&lSimple Captcha &7(" + PL_VERSION + ")"));
        Bukkit.getConsoleSender().sendMessage(CC.set("&7"));
        Bukkit.getConsoleSender().sendMessage(CC.set("&7&eEnabled by SampleAuthor"));
        Bukkit.getConsoleSender().sendMessage(CC.set("&7&eDiscord&7: SampleAuthor#0000"));
        Bukkit.getConsoleSender().sendMessage(CC.set("&7"));
    }

    public void registerCommands(){
        getCommand("captcha").setExecutor(new SecureCommand());
    }

    public void registerListeners(){
        this.getServer().getPluginManager().registerEvents(new CaptchaListener(), this);

    }

    public void createFiles() {
        ConfigFile.getConfig().reload();
    }

    public static wCaptcha getInstance() { return instance; };
}
