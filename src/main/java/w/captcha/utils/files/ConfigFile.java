/*
 * Keeps config.yml as one shared configuration, copying the bundled default into the plugin's data
 * folder when no file exists and then loading it from disk on each reload.
 */
package w.captcha.utils.files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;

import w.captcha.wCaptcha;

public class ConfigFile extends YamlConfiguration {

    private static final ConfigFile config = new ConfigFile();

    /**
     * Resolved once, when the class is first used, so the plugin instance must already be set by
     * then.
     */
    private final File file = new File(wCaptcha.getInstance().getDataFolder(), "config.yml");

    public static ConfigFile getConfig() { return config; }

    public void reload() {
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.copy(wCaptcha.class.getResourceAsStream("/config.yml"), file.toPath());
            }
            load(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
